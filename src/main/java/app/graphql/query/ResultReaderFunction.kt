/*
 * Reads a TunedRitualFrequencyQuery.Space: __typename is required and throws when missing, while
 * ritualFrequency goes through RepeatFrequency.safeValueOf only if present and is otherwise null.
 */
package app.graphql.query

import app.graphql.input.RepeatFrequency
import com.apollographql.apollo.api.internal.ResponseReader

object ResultReaderFunction : Function1<ResponseReader, Any?> {

    override fun invoke(reader: ResponseReader): Any? {
        return TunedRitualFrequencyQuery.Space(
          __typename = reader.readString(TunedRitualFrequencyQuery.Space.FIELDS[0])!!,
          ritualFrequency = reader.readString(TunedRitualFrequencyQuery.Space.FIELDS[1])?.let { RepeatFrequency.safeValueOf(it) }
        )
    }
}
