/*
 * Builds a CountsModels.Comment from a required string and a list whose items go through
 * ReplyItemReader; a null list or any null item throws through !!.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

object FeedMapper : (ResponseReader) -> CountsModels.Comment {
    override fun invoke(reader: ResponseReader): CountsModels.Comment {
        val fields = CountsModels.Comment.FIELDS
        return CountsModels.Comment(
            reader.readString(fields[0])!!,
            reader.readList(fields[1], ReplyItemReader)!!.map { it!! }
        )
    }
}
