/*
 * Builds a DataOperation.Payload from its typename and a required submission fragment parsed by
 * SubmissionMapper.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object WrapperMapper : Function1<ResponseReader, DataOperation.Payload> {
    override fun invoke(reader: ResponseReader): DataOperation.Payload {
        val fields = DataOperation.Payload.RESPONSE_FIELDS
        // If either value is missing, a NullPointerException is thrown, because both reads are
        // asserted non-null.
        return DataOperation.Payload(
            typename = reader.readString(fields[0])!!,
            fragments = DataOperation.Payload.Fragments(
                submission = reader.readFragment(DataOperation.Payload.Fragments.RESPONSE_FIELDS[0], SubmissionMapper)!!,
            ),
        )
    }
}
