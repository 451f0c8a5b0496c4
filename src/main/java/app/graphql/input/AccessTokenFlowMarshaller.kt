package app.graphql.input

class AccessTokenFlowMarshaller(val params: GetAccessTokenFlowParams): g.c.a.a.v.f {
    override fun a(writer: g.c.a.a.v.g_2) {
        // auth_code is written from `authCode.a()`, not from the SensitiveString itself.
        writer.b("auth_code", params.authCode.a())
        writer.g("redirect_uri", params.redirectUri)
    }
}
