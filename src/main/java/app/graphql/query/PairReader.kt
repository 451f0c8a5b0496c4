package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedMarkJewelBadgeSeenMutation.MarkJewelBadgeSeenUser] through its companion reader. */
internal val PairReader: (ResponseReader) -> TunedMarkJewelBadgeSeenMutation.MarkJewelBadgeSeenUser = { reader -> TunedMarkJewelBadgeSeenMutation.MarkJewelBadgeSeenUser(reader) }
