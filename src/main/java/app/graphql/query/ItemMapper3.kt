/*
 * Builds a TunedCommentCreate from a response reader by reading the three entries of its
 * RESPONSE_FIELDS in index order and passing them to the constructor; the third entry is decoded
 * with WrapperMapper.
 */
package app.graphql.query

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ItemMapper3 : Function1<ResponseReader, TunedLookbackCommentCreateMutation.TunedCommentCreate> {

    override operator fun invoke(p1: ResponseReader): TunedLookbackCommentCreateMutation.TunedCommentCreate {
        var reader = p1
        // The value at index 0 is forced non-null with !!, so a null there throws, while the
        // custom-type value at index 1 may be null.
        return TunedLookbackCommentCreateMutation.TunedCommentCreate(

            reader.e(TunedLookbackCommentCreateMutation.TunedCommentCreate.RESPONSE_FIELDS[0])!!,
            reader.readCustomType<String>(TunedLookbackCommentCreateMutation.TunedCommentCreate.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
            reader.c<TunedLookbackCommentCreateMutation.Lookback>(
                TunedLookbackCommentCreateMutation.TunedCommentCreate.Companion.RESPONSE_FIELDS[2],
                WrapperMapper
            )

        )

    }

}
