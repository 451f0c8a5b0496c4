/*
 * Adapts NotificationInfo.fromReader into a function object, usable wherever a mapper from a
 * response reader to NotificationInfo is expected.
 */
package app.graphql.query

import app.challenge2.NotificationInfo
import com.apollographql.apollo.api.internal.ResponseReader

object SettingsMapper : (ResponseReader) -> NotificationInfo {
    override fun invoke(reader: ResponseReader): NotificationInfo {
        return NotificationInfo.fromReader(reader)
    }
}
