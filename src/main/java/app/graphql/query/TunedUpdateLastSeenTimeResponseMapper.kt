/*
 * Converts the reply to TunedUpdateLastSeenTimeMutation into its Data. The one object field,
 * set_last_seen_time_user, is read, and a non-null object is built by SetLastSeenTimePayload's
 * invoke from __typename and client_mutation_id.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TunedUpdateLastSeenTimeResponseMapper : ResponseFieldMapper<TunedUpdateLastSeenTimeMutation.Data> {
    /**
     * Reads only RESPONSE_FIELDS[0]. A null payload gives a Data holding null instead of failing.
     */
    override fun map(responseReader: ResponseReader): TunedUpdateLastSeenTimeMutation.Data {
        return TunedUpdateLastSeenTimeMutation.Data(
            set_last_seen_time_user = responseReader.readObject(
                TunedUpdateLastSeenTimeMutation.Data.RESPONSE_FIELDS[0],
                { reader -> TunedUpdateLastSeenTimeMutation.SetLastSeenTimePayload(reader) }
            )
        )
    }
}
