package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

object CountMapper : (ResponseReader) -> StatusDetailInfo.Dimension1 {
    override fun invoke(reader: ResponseReader): StatusDetailInfo.Dimension1 {
        val fields = StatusDetailInfo.Dimension1.FIELDS
        // Positional arguments follow Dimension.FIELDS: one required string, then two ints that
        // may be null.
        return StatusDetailInfo.Dimension1(
            reader.readString(fields[0])!!,
            reader.readInt(fields[1]),
            reader.readInt(fields[2])
        )
    }
}
