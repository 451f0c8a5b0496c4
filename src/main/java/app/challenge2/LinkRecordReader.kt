/*
 * Builds a LinkRecord from LinkRecord.FIELDS 0 to 3. It forces __typename non-null, reads id as a
 * String custom type and link_uri as an android Uri custom type, and passes thumbnail_data to
 * LinkThumbnailReader. Both casts need custom type fields at indexes 1 and 2.
 */
package app.challenge2

import android.net.Uri
import app.challenge2.BasicFeedPost.LinkRecord
import app.challenge2.BasicFeedPost.LinkThumbnail
import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader

object LinkRecordReader : (ResponseReader) -> LinkRecord {
    override fun invoke(reader: ResponseReader): LinkRecord {
        return LinkRecord(
            __typename = reader.readString(LinkRecord.FIELDS[0])!!,
            id = reader.readCustomType<String>(LinkRecord.FIELDS[1] as ResponseField.CustomTypeField),
            link_uri = reader.readCustomType<Uri>(LinkRecord.FIELDS[2] as ResponseField.CustomTypeField),
            thumbnail_data = reader.readObject<LinkThumbnail>(LinkRecord.FIELDS[3], LinkThumbnailReader)
        )
    }
}
