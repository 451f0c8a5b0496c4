package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedFeedQuery.Current_viewer] from the given response reader. */
object UserMapper2 : (Any) -> Any {
  override fun invoke(value: Any): Any = TunedFeedQuery.Current_viewer(value as ResponseReader)
}
