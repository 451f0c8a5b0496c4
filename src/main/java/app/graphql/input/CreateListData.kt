package app.graphql.input

import g.c.a.a.k
import g.c.a.a.l

/**
 * CreateListMarshaller writes title only when title.b is true.
 */
data class CreateListData(
  val clientMutationId: String,
  val title: k<kotlin.String>
) : l {
  override fun toString(): String = "CreateListData(client_mutation_id=$clientMutationId, title=$title)"
}
