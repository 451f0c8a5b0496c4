package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedNotificationsQuery.Space] from the given response reader. */
object NestedObjectMapper : (Any) -> Any {
  override fun invoke(value: Any): Any = TunedNotificationsQuery.Space(value as ResponseReader)
}
