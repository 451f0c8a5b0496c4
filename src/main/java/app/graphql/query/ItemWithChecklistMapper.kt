package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [UpdateChecklistContentMutation.ItemWithChecklist] from the given response reader. */
object ItemWithChecklistMapper : (Any) -> Any {
  override fun invoke(value: Any): Any = UpdateChecklistContentMutation.ItemWithChecklist(value as ResponseReader)
}
