/*
 * Builds the TunedCommentDelete payload of LookbackCommentDeleteMutation from a reader and hands
 * the nested lookback object at entry 2 to ChargeParser.
 */
package app.graphql.query

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object CustomTypeReader : Function1<ResponseReader, LookbackCommentDeleteMutation.TunedCommentDelete> {
    override fun invoke(reader: ResponseReader): LookbackCommentDeleteMutation.TunedCommentDelete {
        // Entry 1 must be a CustomTypeField or the cast throws ClassCastException, and a null
        // typename throws through !!, so both fail the whole read.
        return LookbackCommentDeleteMutation.TunedCommentDelete(
            __typename = reader.e(LookbackCommentDeleteMutation.TunedCommentDelete.companion[0])!!,
            clientMutationId = reader.readCustomType<String>(LookbackCommentDeleteMutation.TunedCommentDelete.companion[1] as ResponseField.CustomTypeField),
            lookback = reader.c(LookbackCommentDeleteMutation.TunedCommentDelete.companion[2], ChargeParser)
        )
    }
}
