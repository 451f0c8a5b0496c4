package app.graphql.input

data class TunedReactionDeleteData(
    val clientMutationId: String,
    val actorId: String,
    val reactionId: String
) : g.c.a.a.l {
    /**
     * Labels use snake_case names, and all three fields are required non-null strings.
     */
    override fun toString(): String =
        "TunedReactionDeleteData(client_mutation_id=$clientMutationId, actor_id=$actorId, reaction_id=$reactionId)"
}
