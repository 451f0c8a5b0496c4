package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AccessTokenFlowMarshaller(val params: GetAccessTokenFlowParams): InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // auth_code is written from `authCode.marshaller()`, not from the SensitiveString itself.
        writer.writeObject("auth_code", params.authCode.marshaller())
        writer.writeString("redirect_uri", params.redirectUri)
    }
}
