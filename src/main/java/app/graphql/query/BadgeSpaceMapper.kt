package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedBadgeQuery.Space] through its companion reader. */
object BadgeSpaceMapper : (ResponseReader) -> TunedBadgeQuery.Space {
  override fun invoke(reader: ResponseReader): TunedBadgeQuery.Space = TunedBadgeQuery.Space(reader)
}
