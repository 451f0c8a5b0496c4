package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Both fields are non-null in MoodPostParams, and both are always written.
 */
class MoodPostParamsMarshaller(private val params: MoodPostParams) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("mood_color", params.mood_color)
        writer.writeString("mood_text", params.mood_text)
    }
}
