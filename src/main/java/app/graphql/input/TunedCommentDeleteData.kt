package app.graphql.input

import g.c.a.a.l
import g.c.a.a.v.f

data class TunedCommentDeleteData(
    val client_mutation_id: String,
    val actor_id: String,
    val comment_id: String,
) : l {
    /**
     * Builds the marshaller inline and writes all three values as CustomType.ID in declaration
     * order.
     */
    fun a(): f {
        return f { marshaller ->
            marshaller.e("client_mutation_id", CustomType.ID, client_mutation_id)
            marshaller.e("actor_id", CustomType.ID, actor_id)
            marshaller.e("comment_id", CustomType.ID, comment_id)
        }
    }
}
