package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

/**
 * Both fields are non-null in STMoodPostParams, and both are always written.
 */
class MoodPostParamsMarshaller(private val params: STMoodPostParams) : f {
    override fun a(writer: g_2) {
        writer.g("mood_color", params.mood_color)
        writer.g("mood_text", params.mood_text)
    }
}
