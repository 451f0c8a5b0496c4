/*
 * Input for a GIF post that carries one required video ID and is written through
 * VideoIdMarshaller; toString labels it STGIFPostParams.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class GifPostParams(
    val videoId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = VideoIdMarshaller(this)

    override fun toString(): String = "STGIFPostParams(video_id=$videoId)"
}
