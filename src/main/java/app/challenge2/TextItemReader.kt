package app.challenge2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * profile_uri goes through the custom type cast, while big_profile_uri is a plain string read.
 */
object TextItemReader : (ResponseReader) -> StatusDetailInfo.CurrentViewer {
    override fun invoke(reader: ResponseReader): StatusDetailInfo.CurrentViewer {
        return StatusDetailInfo.CurrentViewer(
            reader.readString(StatusDetailInfo.CurrentViewer.FIELDS[0])!!,
            reader.readCustomType<String>(StatusDetailInfo.CurrentViewer.FIELDS[1] as ResponseField.CustomTypeField),
            reader.readString(StatusDetailInfo.CurrentViewer.FIELDS[2]),
            reader.readObject<StatusDetailInfo.ProfilePicture>(StatusDetailInfo.CurrentViewer.FIELDS[3], NodeReader2)
        )
    }
}
