package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

object FeedMapper : (ResponseReader) -> HighlightData.Posts {
    override fun invoke(reader: ResponseReader): HighlightData.Posts {
        val fields = HighlightData.Posts.FIELDS
        // The list and each item are forced non-null, so a null reply entry throws.
        return HighlightData.Posts(
            reader.readString(fields[0])!!,
            reader.readList(fields[1]) { it.readObject { reader -> HighlightData.Node(reader) } }!!.map { it!! }
        )
    }
}
