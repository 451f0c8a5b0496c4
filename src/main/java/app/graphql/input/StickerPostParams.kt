/*
 * Input for a sticker post with one required file handle; marshaller() wraps it in
 * FileHandleMarshaller, which writes it as file_handle.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class StickerPostParams(
    val fileHandle: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = FileHandleMarshaller(this)

    override fun toString(): String = "STStickerPostParams(file_handle=$fileHandle)"
}
