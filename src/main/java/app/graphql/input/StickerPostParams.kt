package app.graphql.input

/**
 * fileHandle is the only field, and FileHandleMarshaller writes it as file_handle.
 */
data class StickerPostParams(
    val fileHandle: String
) : g.c.a.a.l {
    override fun toString(): String = "STStickerPostParams(file_handle=$fileHandle)"
}
