/*
 * Wraps one required file handle string and serializes it through STStickerCommentMarshaller.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class STStickerCommentParams(
    val file_handle: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = STStickerCommentMarshaller(this)
}
