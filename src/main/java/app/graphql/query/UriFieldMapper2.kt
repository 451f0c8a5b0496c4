package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedChallengeQuery.Icon] from the given response reader. */
object UriFieldMapper2 : (Any) -> Any {
  override fun invoke(value: Any): Any = TunedChallengeQuery.Icon(value as ResponseReader)
}
