/*
 * Turns the reply to the TunedLeave mutation into TunedLeaveMutation.Data. map reads the single
 * leave_tuned object field and hands each nested reader to LeaveTunedPayload's invoke, which
 * builds the payload from its two fields.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LeaveTunedResponseMapper : ResponseFieldMapper<TunedLeaveMutation.Data> {
    /**
     * Only RESPONSE_FIELDS[0] is read. An absent payload gives a Data holding null.
     */
    override fun map(responseReader: ResponseReader): TunedLeaveMutation.Data {
        return TunedLeaveMutation.Data(
            leave_tuned = responseReader.readObject(
                TunedLeaveMutation.Data.RESPONSE_FIELDS[0],
                { reader -> TunedLeaveMutation.LeaveTunedPayload(reader) }
            )
        )
    }
}
