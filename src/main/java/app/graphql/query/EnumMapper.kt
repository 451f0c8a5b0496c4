/*
 * Builds a RecordQuery.Status and turns its kind string into a StatusKind enum constant.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object EnumMapper : Function1<ResponseReader, RecordQuery.Status> {
    override fun invoke(reader: ResponseReader): RecordQuery.Status {
        val fields = RecordQuery.Status.RESPONSE_FIELDS
        return RecordQuery.Status(
            typename = reader.readString(fields[0])!!,
            kind = reader.readString(fields[1])?.let {
                // Matches by rawValue; an unrecognised string maps to UNKNOWN__ instead of
                // failing, while a missing kind stays null.
                type.StatusKind.values().find { value -> value.rawValue == it }
                    ?: type.StatusKind.UNKNOWN__
            },
        )
    }
}
