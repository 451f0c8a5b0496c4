package app.graphql.input

class TextMessageMarshaller(val params: TextMessagePostParams): g.c.a.a.v.f {
    /**
     * textMessage is required, so text_message is always written, even when it is empty.
     */
    override fun a(writer: g.c.a.a.v.g_2) {
        writer.g("text_message", params.textMessage)
    }
}
