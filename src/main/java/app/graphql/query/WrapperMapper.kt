package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object WrapperMapper : (ResponseReader) -> TunedLookbackCommentCreateMutation.Lookback {
  override fun invoke(reader: ResponseReader): TunedLookbackCommentCreateMutation.Lookback = TunedLookbackCommentCreateMutation.Lookback(reader)
}
