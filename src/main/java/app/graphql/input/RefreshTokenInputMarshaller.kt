package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

class RefreshTokenInputMarshaller(
  val input: RefreshAccessTokenFlowParams
) : f {
  override fun a(writer: g_2) {
    // refresh_token is always written, with no flag check as the optional fields have.
    writer.b("refresh_token", input.refreshToken.marshaller())
  }
}
