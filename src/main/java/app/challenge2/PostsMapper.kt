/*
 * Builds BasicFeedPost.Posts from a required string and a list parsed item by item with
 * PostItemReader; a null list or null item throws through !!.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

object PostsMapper : (ResponseReader) -> BasicFeedPost.Posts {
    override fun invoke(reader: ResponseReader): BasicFeedPost.Posts {
        val fields = BasicFeedPost.Posts.FIELDS
        return BasicFeedPost.Posts(
            reader.readString(fields[0])!!,
            reader.readList(fields[1], PostItemReader)!!.map { it!! }
        )
    }
}
