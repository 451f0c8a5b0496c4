package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

/**
 * Takes STEditListItemOperationParams and always writes text before client_uuid.
 */
class TextOperationParamsMarshaller(private val params: STEditListItemOperationParams) : f {
    override fun a(writer: g_2) {
        writer.g("text", params.text)
        writer.g("client_uuid", params.clientUuid)
    }
}
