package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedLookbackDeleteMutation.Delete_lookback] through its companion reader. */
object UserMapper : (ResponseReader) -> TunedPostDeleteMutation.Delete_basic_post {
  override fun invoke(reader: ResponseReader): TunedPostDeleteMutation.Delete_basic_post = TunedPostDeleteMutation.Delete_basic_post(reader)
}
