/*
 * Reads a StatusDetailInfo.Dimension from one required string and two integers, each at the same
 * index of Dimension.FIELDS; the string read throws through !! when missing.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

object CountMapper : (ResponseReader) -> StatusDetailInfo.Dimension {
    override fun invoke(reader: ResponseReader): StatusDetailInfo.Dimension {
        val fields = StatusDetailInfo.Dimension.FIELDS
        return StatusDetailInfo.Dimension(
            reader.readString(fields[0])!!,
            reader.readInt(fields[1]),
            reader.readInt(fields[2])
        )
    }
}
