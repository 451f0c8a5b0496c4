package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

object TotalsMapper : (ResponseReader) -> BasicFeedPost.Dimension1 {
    override fun invoke(reader: ResponseReader): BasicFeedPost.Dimension1 {
        val fields = BasicFeedPost.Dimension1.FIELDS
        // Index order follows Totals.FIELDS: a required string and two ints that may be null.
        return BasicFeedPost.Dimension1(
            reader.readString(fields[0])!!,
            reader.readInt(fields[1]),
            reader.readInt(fields[2])
        )
    }
}
