package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedReactionCreateMutation.Post] through its companion reader. */
object JewelBadgeMapper : (ResponseReader) -> TunedReactionCreateMutation.Post {
  override fun invoke(reader: ResponseReader): TunedReactionCreateMutation.Post = TunedReactionCreateMutation.Post(reader)
}
