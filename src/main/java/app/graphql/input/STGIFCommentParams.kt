/*
 * Carries a required video ID and an optional, nullable sticker flag; STGIFCommentMarshaller
 * writes the flag only when it is defined.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class STGIFCommentParams(
    val video_id: String,
    val is_sticker_gif: Input<Boolean?>
) : InputType {
  override fun marshaller(): InputFieldMarshaller = STGIFCommentMarshaller(this)
}
