package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads a [ListItemsData] from a response reader; every list entry must be present. */
object ItemListMapper : (Any) -> Any {
  override fun invoke(value: Any): Any = TunedFeedQuery.Suggested_highlight(value as ResponseReader)
}
