package app.graphql.query

import app.challenge2.BasicFeedPost

// Reads a feed post from a response reader.
object ResponseDataReader : (g.c.a.a.v.p) -> BasicFeedPost {
    /**
     * Holds no state, so this one shared instance serves every call.
     */
    override fun invoke(reader: g.c.a.a.v.p): BasicFeedPost {
        return BasicFeedPost.fromReader(reader)
    }
}
