package app.challenge2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class SizeMapper : Lambda<StatusDetailInfo.Dimension>(1), Function1<ResponseReader, StatusDetailInfo.Dimension> {

    /**
     * Bound to StatusDetailInfo.Dimension.FIELDS, so indices 0..2 must match that array's order.
     * Width and height may be null.
     */
    override  fun invoke(reader: ResponseReader): StatusDetailInfo.Dimension {
        val typename: ResponseField = StatusDetailInfo.Dimension.FIELDS[0]
        val typenameValue = reader.readString(typename)!!
        val width : Int? = reader.readInt(StatusDetailInfo.Dimension.FIELDS[1])
        val height : Int? = reader.readInt(StatusDetailInfo.Dimension.FIELDS[2])
        return StatusDetailInfo.Dimension(typenameValue,width, height)
    }

    companion object {
        @JvmField
        val INSTANCE = SizeMapper()
    }
}
