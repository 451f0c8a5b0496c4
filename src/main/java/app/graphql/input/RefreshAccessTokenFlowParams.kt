/*
 * GraphQL input carrying a refresh token as a SensitiveString; RefreshTokenInputMarshaller writes
 * it, and toString prints whatever the SensitiveString's own toString returns.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class RefreshAccessTokenFlowParams(val refreshToken: SensitiveString) : InputType {
  override fun marshaller(): InputFieldMarshaller = RefreshTokenInputMarshaller(this)

    override fun toString(): String {
        return "STRefreshAccessTokenFlowParams(refresh_token=$refreshToken)"
    }

}
