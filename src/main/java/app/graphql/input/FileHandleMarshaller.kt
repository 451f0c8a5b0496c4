package app.graphql.input

class FileHandleMarshaller(val params: StickerPostParams): g.c.a.a.v.f {
    /**
     * Writes only file_handle, since StickerPostParams has no other field to send.
     */
    override fun a(writer: g.c.a.a.v.g_2) {
        writer.g("file_handle", params.fileHandle)
    }
}
