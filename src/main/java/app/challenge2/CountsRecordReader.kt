package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads both counts as Int, and only __typename is forced non-null.
 */
object CountsRecordReader : (ResponseReader) -> BasicFeedPost.Dimension2 {
    override fun invoke(reader: ResponseReader): BasicFeedPost.Dimension2 {
        return BasicFeedPost.Dimension2(
            reader.readString(BasicFeedPost.Dimension2.FIELDS[0])!!,
            reader.readInt(BasicFeedPost.Dimension2.FIELDS[1]),
            reader.readInt(BasicFeedPost.Dimension2.FIELDS[2])
        )
    }
}
