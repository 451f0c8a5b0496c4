package app.graphql.query

// Reads one challenge category node from a list item.
object SpotifyAuthPayloadReader : (g.c.a.a.v.p.a) -> TunedChallengeQuery.ChallengeCategoryNode {
    /**
     * Holds no state; every item goes through ChallengeCategoryNodeReader.
     */
    override fun invoke(reader: g.c.a.a.v.p.a): TunedChallengeQuery.ChallengeCategoryNode {
        return reader.k(ChallengeCategoryNodeReader)
    }
}
