/*
 * Writes refresh_token as a nested object built by the token's own marshaller. It is always
 * written, with no defined check.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class RefreshTokenInputMarshaller(
  val input: RefreshAccessTokenFlowParams
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeObject("refresh_token", input.refreshToken.marshaller())
  }
}
