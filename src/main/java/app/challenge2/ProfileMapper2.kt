package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ProfileMapper2 : (ResponseReader) -> HighlightData.Highlight_video {
    override fun invoke(reader: ResponseReader): HighlightData.Highlight_video {
        val fields = HighlightData.Highlight_video.FIELDS
        // Field 1 is a custom type read as String and field 2 as Uri. Each cast fails if its
        // FIELDS entry isn't a CustomTypeField.
        return HighlightData.Highlight_video(
            reader.readString(fields[0])!!,
            reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField),
            reader.readCustomType<Uri>(fields[2] as ResponseField.CustomTypeField),
            reader.readObject(fields[3], UriCountsPairReader),
            reader.readObject(fields[4], NumbersPairReader)
        )
    }
}
