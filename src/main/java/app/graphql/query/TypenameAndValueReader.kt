package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads a list item's typename together with its ChecklistData fragment. */
object TypenameAndValueReader : (ResponseReader) -> TunedCreateChecklistMutation.List {
  override fun invoke(reader: ResponseReader): TunedCreateChecklistMutation.List = TunedCreateChecklistMutation.List(reader)
}
