package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedCreateChecklistMutation.List] through its companion reader. */
object TypenameAndValueReader : (ResponseReader) -> TunedCreateChecklistMutation.List {
  override fun invoke(reader: ResponseReader): TunedCreateChecklistMutation.List = TunedCreateChecklistMutation.List(reader)
}
