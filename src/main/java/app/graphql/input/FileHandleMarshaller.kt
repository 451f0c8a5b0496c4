/*
 * Writes a StickerPostParams as an input object with one field, its fileHandle string under the
 * key file_handle.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class FileHandleMarshaller(val params: StickerPostParams): InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("file_handle", params.fileHandle)
    }
}
