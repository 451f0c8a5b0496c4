/*
 * Three required ids for a comment deletion; the marshaller is built inline rather than through a
 * separate marshaller class.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class TunedCommentDeleteData(
    val client_mutation_id: String,
    val actor_id: String,
    val comment_id: String,
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        // The lambda's parameter is the InputFieldWriter; each run writes all three ids with
        // CustomType.ID.
        return InputFieldMarshaller { marshaller ->
            marshaller.writeCustom("client_mutation_id", CustomType.ID, client_mutation_id)
            marshaller.writeCustom("actor_id", CustomType.ID, actor_id)
            marshaller.writeCustom("comment_id", CustomType.ID, comment_id)
        }
    }
}
