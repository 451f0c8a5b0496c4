/*
 * Builds a UriOnly from a required __typename and original_uri, read as an android Uri custom type
 * through the FIELDS[1] cast.
 */
package app.challenge2

import android.net.Uri
import app.challenge2.ContainerData.UriOnly
import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader

object UriOnlyReader : (ResponseReader) -> UriOnly {
    override fun invoke(reader: ResponseReader): UriOnly {
        return UriOnly(
            __typename = reader.readString(UriOnly.FIELDS[0])!!,
            original_uri = reader.readCustomType<Uri>(UriOnly.FIELDS[1] as ResponseField.CustomTypeField)
        )
    }
}
