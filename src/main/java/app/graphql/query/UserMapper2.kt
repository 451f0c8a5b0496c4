/*
 * Builds a UserAddress from an untyped argument by casting it to ResponseReader and reading
 * UserAddress's first three response fields in order. The first value is forced non-null with !!,
 * and the second is read as a String custom type.
 */
package app.graphql.query

import app.graphql.query.UserAddressOperation.UserAddress
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object UserMapper2 : Function1<Any?, UserAddress> {
    override fun invoke(reader: Any?): UserAddress {
        val reader = reader as ResponseReader

        val r: UserAddress.Companion = UserAddress
        return UserAddress(
            reader.e(r.RESPONSE_FIELDS[0])!!,
            reader.readCustomType<String>(r.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
            reader.e(r.RESPONSE_FIELDS[2])
        )

    }
}
