/*
 * Maps a reader into a TunedFeedQuery.User from a required typename, an optional status passed
 * through AccountStatus.safeValueOf, and a list read with ResultReader.
 */
package app.graphql.query

import app.graphql.input.AccountStatus

internal object SettingsReader : Function1<g.c.a.a.v.p, TunedFeedQuery.User> {
    override fun invoke(reader: g.c.a.a.v.p): TunedFeedQuery.User {
        val __typename = reader.e(TunedFeedQuery.User.FIELDS[0])
            as String
        val right_to_play_status = reader.e(TunedFeedQuery.User.FIELDS[1])
            ?.let { AccountStatus.safeValueOf(it as String) }
        // The !! throws if the list is absent, and the map throws on any null element.
        val enabled_notification_times = reader.f(TunedFeedQuery.User.FIELDS[2], ResultReader)!!
            .map { it!! }
        return TunedFeedQuery.User(__typename, right_to_play_status,
            enabled_notification_times)
    }
}
