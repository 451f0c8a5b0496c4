package app.challenge2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

/**
 * Reads Footer fields by FIELDS index. Only __typename is required; all other fields may be null.
 */
class ProductMapper3 : Lambda<StatusDetailInfo.ViewersPartner>(1), (ResponseReader) -> StatusDetailInfo.ViewersPartner {
    override fun invoke(reader: ResponseReader): StatusDetailInfo.ViewersPartner {
        val __typename = reader.readString(StatusDetailInfo.ViewersPartner.FIELDS[0])!!
        val action = reader.readCustomType<String>(StatusDetailInfo.ViewersPartner.FIELDS[1] as ResponseField.CustomTypeField)
        val actionType = reader.readString(StatusDetailInfo.ViewersPartner.FIELDS[2])
        val price = reader.readObject(StatusDetailInfo.ViewersPartner.FIELDS[3]) { reader -> StatusDetailInfo.RecentlyPlayedSong(reader) }
        // The cast throws unless FIELDS[4] is a custom-type field; the value comes back as Double.
        val rating = reader.readCustomType<Double>(StatusDetailInfo.ViewersPartner.FIELDS[4] as ResponseField.CustomTypeField)
        val overlayBuilder = reader.readObject(StatusDetailInfo.ViewersPartner.FIELDS[5], RatingMapper.INSTANCE)
        return StatusDetailInfo.ViewersPartner(__typename, action, actionType, price, rating, overlayBuilder)
    }

    companion object {
        @JvmField
        val INSTANCE = ProductMapper3()
    }
}
