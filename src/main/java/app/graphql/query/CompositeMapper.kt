/*
 * Builds a RecordQuery.Record from a response reader, taking its fields by position in
 * RESPONSE_FIELDS.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object CompositeMapper : Function1<ResponseReader, RecordQuery.Record> {
    override fun invoke(reader: ResponseReader): RecordQuery.Record {
        val fields = RecordQuery.Record.RESPONSE_FIELDS
        // Typename and the listing fragment are asserted non-null, so a response missing either
        // throws NullPointerException; status may be null and is parsed by EnumMapper.
        return RecordQuery.Record(
            typename = reader.readString(fields[0])!!,
            status = reader.readObject(fields[1], EnumMapper),
            fragments = RecordQuery.Record.Fragments(
                listing = reader.readFragment(RecordQuery.Record.Fragments.RESPONSE_FIELDS[0], ListingMapper)!!,
            ),
        )
    }
}
