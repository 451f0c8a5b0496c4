package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

object SummaryMapper : (ResponseReader) -> BasicFeedPost.Dimension {
    override fun invoke(reader: ResponseReader): BasicFeedPost.Dimension {
        val fields = BasicFeedPost.Dimension.FIELDS
        // Index order follows Summary.FIELDS; only the first string is required.
        return BasicFeedPost.Dimension(
            reader.readString(fields[0])!!,
            reader.readInt(fields[1]),
            reader.readInt(fields[2])
        )
    }
}
