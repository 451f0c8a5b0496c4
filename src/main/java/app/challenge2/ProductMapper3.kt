package app.challenge2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

/**
 * Reads ViewersPartner fields by FIELDS index. Only __typename is required; all other fields may be null.
 */
class ProductMapper3 : Lambda<StatusDetailInfo.ViewersPartner>(1), (ResponseReader) -> StatusDetailInfo.ViewersPartner {
    override fun invoke(reader: ResponseReader): StatusDetailInfo.ViewersPartner {
        val __typename = reader.readString(StatusDetailInfo.ViewersPartner.FIELDS[0])!!
        val id = reader.readCustomType<String>(StatusDetailInfo.ViewersPartner.FIELDS[1] as ResponseField.CustomTypeField)
        val display_name = reader.readString(StatusDetailInfo.ViewersPartner.FIELDS[2])
        val recently_played_song = reader.readObject(StatusDetailInfo.ViewersPartner.FIELDS[3]) { reader -> StatusDetailInfo.RecentlyPlayedSong(reader) }
        // The cast throws unless FIELDS[4] is a custom-type field; the value comes back as Double.
        val last_seen_time = reader.readCustomType<Double>(StatusDetailInfo.ViewersPartner.FIELDS[4] as ResponseField.CustomTypeField)
        val profile_picture = reader.readObject(StatusDetailInfo.ViewersPartner.FIELDS[5], RatingMapper.INSTANCE)
        return StatusDetailInfo.ViewersPartner(__typename, id, display_name, recently_played_song, last_seen_time, profile_picture)
    }

    companion object {
        @JvmField
        val INSTANCE = ProductMapper3()
    }
}
