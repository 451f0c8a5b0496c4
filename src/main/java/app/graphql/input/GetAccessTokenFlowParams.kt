package app.graphql.input

/**
 * authCode is a SensitiveString, and the marshaller writes its `a()` result as auth_code.
 */
data class GetAccessTokenFlowParams(
    val authCode: SensitiveString,
    val redirectUri: String
) : g.c.a.a.l {
    override fun toString(): String =
        "STGetAccessTokenFlowParams(auth_code=$authCode, redirect_uri=$redirectUri)"
}
