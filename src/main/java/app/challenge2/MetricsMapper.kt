package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

object MetricsMapper : (ResponseReader) -> BasicFeedPost.Video_info {
    override fun invoke(reader: ResponseReader): BasicFeedPost.Video_info {
        val fields = BasicFeedPost.Video_info.FIELDS
        // Same shape as Stats: a required string, two ints and a double that may be null.
        return BasicFeedPost.Video_info(
            reader.readString(fields[0])!!,
            reader.readInt(fields[1]),
            reader.readInt(fields[2]),
            reader.readDouble(fields[3])
        )
    }
}
