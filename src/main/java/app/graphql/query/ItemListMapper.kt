package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedFeedQuery.Suggested_highlight] from the given response reader. */
object ItemListMapper : (Any) -> Any {
  override fun invoke(value: Any): Any = TunedFeedQuery.Suggested_highlight(value as ResponseReader)
}
