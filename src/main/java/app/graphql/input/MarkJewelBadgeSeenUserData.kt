package app.graphql.input

data class MarkJewelBadgeSeenUserData(
    val clientMutationId: String,
    val userId: String
) : g.c.a.a.l {
    /**
     * Labels match the client_mutation_id and user_id keys that the marshaller writes.
     */
    override fun toString(): String =
        "MarkJewelBadgeSeenUserData(client_mutation_id=$clientMutationId, user_id=$userId)"
}
