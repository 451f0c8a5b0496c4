package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

/**
 * Key names are literal strings, so renaming the Kotlin property leaves them unchanged.
 */
class DeleteListItemOperationParamsMarshaller(private val params: STDeleteListItemOperationParams) :
    f {
    override fun a(writer: g_2) {
        writer.g("client_uuid", params.client_uuid)
    }
}
