package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedLookbackCommentCreateMutation.Lookback] through its companion reader. */
object WrapperMapper : (ResponseReader) -> TunedLookbackCommentCreateMutation.Lookback {
  override fun invoke(reader: ResponseReader): TunedLookbackCommentCreateMutation.Lookback = TunedLookbackCommentCreateMutation.Lookback(reader)
}
