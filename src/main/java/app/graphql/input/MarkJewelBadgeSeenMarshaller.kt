package app.graphql.input

class MarkJewelBadgeSeenMarshaller(val params: MarkJewelBadgeSeenUserData): g.c.a.a.v.f {
    /**
     * Both fields are required and are always written with CustomType.ID.
     */
    override fun a(writer: g.c.a.a.v.g_2) {
        writer.e("client_mutation_id", CustomType.ID, params.clientMutationId)
        writer.e("user_id", CustomType.ID, params.userId)
    }
}
