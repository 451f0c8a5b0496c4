package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds an StatusDetailInfo.AsPhoto1. Only __typename is forced non-null, and hits is read as an object
 * through CountMapper.
 */
object LinkItemReader : (ResponseReader) -> StatusDetailInfo.AsPhoto1 {
    override fun invoke(reader: ResponseReader): StatusDetailInfo.AsPhoto1 {
        return StatusDetailInfo.AsPhoto1(
            reader.readString(StatusDetailInfo.AsPhoto1.FIELDS[0])!!,
            reader.readCustomType<String>(StatusDetailInfo.AsPhoto1.FIELDS[1] as ResponseField.CustomTypeField),
            reader.readCustomType<Uri>(StatusDetailInfo.AsPhoto1.FIELDS[2] as ResponseField.CustomTypeField),
            reader.readObject<StatusDetailInfo.Dimension1>(StatusDetailInfo.AsPhoto1.FIELDS[3], CountMapper)
        )
    }
}
