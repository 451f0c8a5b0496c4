package app.graphql.query

import app.challenge2.NotificationInfo

/**
 * Wraps NotificationInfo.fromReader as a function value; that method reads every field.
 */
internal val ZoneReader: (g.c.a.a.v.p) -> NotificationInfo = {
  reader ->

  NotificationInfo.fromReader(reader)
}
