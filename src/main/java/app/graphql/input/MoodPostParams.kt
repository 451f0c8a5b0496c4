package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Both fields are required here, unlike most fields of SongPostParams.
 */
data class MoodPostParams(
    val mood_color: String,
    val mood_text: String,
) : InputType {
  override fun marshaller(): InputFieldMarshaller = MoodPostParamsMarshaller(this)
}
