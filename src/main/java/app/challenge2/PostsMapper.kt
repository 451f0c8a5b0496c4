package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

object PostsMapper : (ResponseReader) -> BasicFeedPost.Reactions {
    override fun invoke(reader: ResponseReader): BasicFeedPost.Reactions {
        val fields = BasicFeedPost.Reactions.FIELDS
        // Both the list and each of its items are forced non-null, so any null entry throws.
        return BasicFeedPost.Reactions(
            reader.readString(fields[0])!!,
            reader.readList(fields[1]) { it.readObject { reader -> BasicFeedPost.Node1(reader) } }!!.map { it!! }
        )
    }
}
