package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedLookbackCommentDeleteMutation.Lookback] through its companion reader. */
internal object ChargeParser : (ResponseReader) -> TunedLookbackCommentDeleteMutation.Lookback {
  override fun invoke(reader: ResponseReader): TunedLookbackCommentDeleteMutation.Lookback = TunedLookbackCommentDeleteMutation.Lookback(reader)
}
