/*
 * Reads an update_list_content payload field by field in FIELDS order.
 * UpdateChecklistContentMutation's DataMapper passes it to readObject, so it must stay in step
 * with UpdateListContent.invoke.
 */
package app.graphql.query

import app.graphql.query.UpdateChecklistContentMutation.UpdateListContent
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

val UpdateListContentFieldMapper: (ResponseReader) -> UpdateListContent = {
  reader ->
  with(UpdateListContent) {
    val typename = reader.readString(FIELDS[0])!!
    val clientMutationId = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)
    val list = reader.readObject(FIELDS[2]) { reader -> UpdateChecklistContentMutation.ItemWithChecklist(reader) }
    UpdateListContent(typename, clientMutationId,
        list)
  }
}
