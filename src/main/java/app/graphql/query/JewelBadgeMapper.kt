package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both the typename and the fragment are forced non-null, so a missing value throws instead of
 * yielding a partial badge.
 */
object JewelBadgeMapper : (ResponseReader) -> TunedReactionCreateMutation.Post {
  override fun invoke(reader: ResponseReader): TunedReactionCreateMutation.Post = TunedReactionCreateMutation.Post(reader)
}
