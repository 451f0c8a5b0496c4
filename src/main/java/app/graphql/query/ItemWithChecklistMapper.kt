package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads an [ItemWithChecklist] together with its required checklist fragment. */
object ItemWithChecklistMapper : (Any) -> Any {
  override fun invoke(value: Any): Any = UpdateChecklistContentMutation.ItemWithChecklist(value as ResponseReader)
}
