package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The first field must be a non-null String; the second may be null.
 */
internal val PairReader: (ResponseReader) -> TunedMarkJewelBadgeSeenMutation.MarkJewelBadgeSeenUser = { reader -> TunedMarkJewelBadgeSeenMutation.MarkJewelBadgeSeenUser(reader) }
