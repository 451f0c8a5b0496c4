/*
 * Builds BasicFeedPost.Summary from a required string and two nullable integers read by index from
 * Summary.FIELDS; a missing string throws through !!.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

object SummaryMapper : (ResponseReader) -> BasicFeedPost.Summary {
    override fun invoke(reader: ResponseReader): BasicFeedPost.Summary {
        val fields = BasicFeedPost.Summary.FIELDS
        return BasicFeedPost.Summary(
            reader.readString(fields[0])!!,
            reader.readInt(fields[1]),
            reader.readInt(fields[2])
        )
    }
}
