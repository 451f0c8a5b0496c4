package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * authCode is a SensitiveString, and the marshaller writes its marshaller as auth_code.
 */
data class GetAccessTokenFlowParams(
    val authCode: SensitiveString,
    val redirectUri: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = AccessTokenFlowMarshaller(this)

    override fun toString(): String =
        "STGetAccessTokenFlowParams(auth_code=$authCode, redirect_uri=$redirectUri)"
}
