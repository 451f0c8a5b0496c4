package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedRitualFrequencyQuery.Viewer] from the given response reader. */
object NamedFragmentMapper : (Any) -> Any {
  override fun invoke(value: Any): Any = TunedRitualFrequencyQuery.Viewer(value as ResponseReader)
}
