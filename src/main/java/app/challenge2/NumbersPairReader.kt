package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same shape as NumbersRecordReader: two Int reads followed by one Double read.
 */
object NumbersPairReader : (ResponseReader) -> HighlightData.Video_info {
    override fun invoke(reader: ResponseReader): HighlightData.Video_info {
        return HighlightData.Video_info(
            reader.readString(HighlightData.Video_info.FIELDS[0])!!,
            reader.readInt(HighlightData.Video_info.FIELDS[1]),
            reader.readInt(HighlightData.Video_info.FIELDS[2]),
            reader.readDouble(HighlightData.Video_info.FIELDS[3])
        )
    }
}
