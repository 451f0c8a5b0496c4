package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

class ListIdInputMarshaller(
  val input: DeleteListInput
) : f {
  /**
   * Both IDs are always written, typed as CustomType.ID, in this order.
   */
  override fun a(writer: g_2) {
    writer.e("client_mutation_id", CustomType.ID, input.clientMutationId)
    writer.e("list_id", CustomType.ID, input.listId)
  }
}
