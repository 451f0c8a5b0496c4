/*
 * Parses a sign-up mutation response into SignUpUserMutation.Data: it reads the nullable
 * sign_up_user root field at Data.FIELDS index 0 and hands its contents to SignUpUser.invoke, the
 * same path Data.invoke takes.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SignUpUserMutationResponseReader : ResponseFieldMapper<SignUpUserMutation.Data> {
    override fun map(responseReader: ResponseReader): SignUpUserMutation.Data {
        return SignUpUserMutation.Data(
            responseReader.readObject<SignUpUserMutation.SignUpUser>(
                SignUpUserMutation.Data.FIELDS[0]
            ) { reader -> SignUpUserMutation.SignUpUser(reader) }
        )
    }
}
