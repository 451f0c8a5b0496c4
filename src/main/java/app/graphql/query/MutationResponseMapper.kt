package app.graphql.query

import app.graphql.query.TunedEditChecklistTitleMutation.Data

class MutationResponseMapper : g.c.a.a.v.n<Data> {
  override fun a(responseReader: g.c.a.a.v.p): TunedEditChecklistTitleMutation.Data {
    // edit_list is nullable, so editList may be null without failing the read.
    val editList = responseReader.c(Data.FIELDS[0], EditListReader)
    return TunedEditChecklistTitleMutation.Data(editList = editList)
  }
}
