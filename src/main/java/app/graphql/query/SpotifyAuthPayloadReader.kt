package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one challenge category node from a list item.
object SpotifyAuthPayloadReader : (ResponseReader.ListItemReader) -> TunedChallengeQuery.ChallengeCategoryNode {
    /**
     * Holds no state; every item goes through ChallengeCategoryNodeReader.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): TunedChallengeQuery.ChallengeCategoryNode {
        return reader.readObject { reader -> TunedChallengeQuery.ChallengeCategoryNode(reader) }
    }
}
