package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * height and width are read as Int and duration as Double.
 */
object NumbersRecordReader : (ResponseReader) -> BasicFeedPost.Video_info1 {
    override fun invoke(reader: ResponseReader): BasicFeedPost.Video_info1 {
        return BasicFeedPost.Video_info1(
            reader.readString(BasicFeedPost.Video_info1.FIELDS[0])!!,
            reader.readInt(BasicFeedPost.Video_info1.FIELDS[1]),
            reader.readInt(BasicFeedPost.Video_info1.FIELDS[2]),
            reader.readDouble(BasicFeedPost.Video_info1.FIELDS[3])
        )
    }
}
