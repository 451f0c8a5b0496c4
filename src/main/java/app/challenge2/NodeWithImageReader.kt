package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds an StatusDetailInfo.AsPhoto by reading FIELDS in index order. A null __typename throws at the !!,
 * and entries 1 and 2 must be custom type fields or the cast throws.
 */
object NodeWithImageReader : (ResponseReader) -> StatusDetailInfo.AsPhoto {
    override fun invoke(reader: ResponseReader): StatusDetailInfo.AsPhoto {
        return StatusDetailInfo.AsPhoto(
            reader.readString(StatusDetailInfo.AsPhoto.FIELDS[0])!!,
            reader.readCustomType<String>(StatusDetailInfo.AsPhoto.FIELDS[1] as ResponseField.CustomTypeField),
            reader.readCustomType<Uri>(StatusDetailInfo.AsPhoto.FIELDS[2] as ResponseField.CustomTypeField),
            reader.readObject<StatusDetailInfo.Dimension>(StatusDetailInfo.AsPhoto.FIELDS[3], SizeMapper.INSTANCE)
        )
    }
}
