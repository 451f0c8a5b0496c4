/*
 * Builds a CountsModels.Link from a required string, a Uri custom scalar and a nested object that
 * PreviewMapper parses from the nested reader.
 */
package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object LinkMapper2 : (ResponseReader) -> CountsModels.Link {
    override fun invoke(reader: ResponseReader): CountsModels.Link {
        val fields = CountsModels.Link.FIELDS
        // The !! on index 0 throws if that string is missing; the Uri and the nested object may be
        // null.
        return CountsModels.Link(
            reader.readString(fields[0])!!,
            reader.readCustomType<Uri>(fields[1] as ResponseField.CustomTypeField),
            reader.readObject(fields[2], PreviewMapper)
        )
    }
}
