/*
 * Turns a response reader into TunedEditChecklistTitleMutation.Data by reading the edit_list
 * object through EditList's companion invoke.
 */
package app.graphql.query

import app.graphql.query.TunedEditChecklistTitleMutation.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MutationResponseMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): TunedEditChecklistTitleMutation.Data {
    // readObject gives null for a null edit_list, which Data accepts.
    val editList = responseReader.readObject(Data.FIELDS[0]) { reader -> TunedEditChecklistTitleMutation.EditList(reader) }
    return TunedEditChecklistTitleMutation.Data(editList = editList)
  }
}
