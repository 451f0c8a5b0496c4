package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns a HighlightData.Thumbnail. FIELDS[1] must be a custom type field, and width and height are
 * read as Int.
 */
object UriCountsPairReader : (ResponseReader) -> HighlightData.Thumbnail {
    override fun invoke(reader: ResponseReader): HighlightData.Thumbnail {
        return HighlightData.Thumbnail(
            reader.readString(HighlightData.Thumbnail.FIELDS[0])!!,
            reader.readCustomType<Uri>(HighlightData.Thumbnail.FIELDS[1] as ResponseField.CustomTypeField),
            reader.readInt(HighlightData.Thumbnail.FIELDS[2]),
            reader.readInt(HighlightData.Thumbnail.FIELDS[3])
        )
    }
}
