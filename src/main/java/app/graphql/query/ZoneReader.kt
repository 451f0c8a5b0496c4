/*
 * Adapts NotificationInfo.fromReader into a function value that takes Apollo's ResponseReader.
 */
package app.graphql.query

import app.challenge2.NotificationInfo
import com.apollographql.apollo.api.internal.ResponseReader

internal val ZoneReader: (ResponseReader) -> NotificationInfo = {
  reader ->

  NotificationInfo.fromReader(reader)
}
