package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

class CreateListMarshaller(
  val input: CreateListData
) : f {
  override fun a(writer: g_2) {
    writer.e("client_mutation_id", CustomType.ID, input.clientMutationId)
    // title is written only when its b flag is set; otherwise the field is left out.
    if (input.title.b) {
      writer.g("title", input.title.a)
    }
  }
}
