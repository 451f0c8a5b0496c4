/*
 * Writes the single required file_handle string of STStickerCommentParams as a GraphQL input
 * field.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class STStickerCommentMarshaller(val data: STStickerCommentParams) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("file_handle", data.file_handle)
  }
}
