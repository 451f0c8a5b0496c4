package app.graphql.input

import com.apollographql.apollo.api.InputType

data class DeleteListInput(
    val clientMutationId: String,
    val listId: String
) : InputType {
    /**
     * Logs show this as DeleteListData, with snake_case field names.
     */
    override fun toString(): String {
        return "DeleteListData(client_mutation_id=$clientMutationId, list_id=$listId)"
    }

}
