package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object LinkMapper2 : (ResponseReader) -> HighlightData.Cover_photo {
    override fun invoke(reader: ResponseReader): HighlightData.Cover_photo {
        val fields = HighlightData.Cover_photo.FIELDS
        // Index order follows Link.FIELDS. Only the first string is forced non-null; the URI and
        // preview may be null.
        return HighlightData.Cover_photo(
            reader.readString(fields[0])!!,
            reader.readCustomType<Uri>(fields[1] as ResponseField.CustomTypeField),
            reader.readObject(fields[2], DimensionReader)
        )
    }
}
