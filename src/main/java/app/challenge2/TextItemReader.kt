/*
 * Builds a Header from Header.FIELDS 0 to 3. It reads profile_uri as a String custom type but
 * big_profile_uri as a plain string. It hands cover_photo to NodeReader2 as a ProfilePicture, and
 * only __typename is forced non-null.
 */
package app.challenge2

import app.challenge2.ItemData.Header
import app.challenge2.ItemData.ProfilePicture
import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader

object TextItemReader : (ResponseReader) -> Header {
    override fun invoke(reader: ResponseReader): Header {
        return Header(
            __typename = reader.readString(Header.FIELDS[0])!!,
            profile_uri = reader.readCustomType<String>(Header.FIELDS[1] as ResponseField.CustomTypeField),
            big_profile_uri = reader.readString(Header.FIELDS[2]),
            cover_photo = reader.readObject<ProfilePicture>(Header.FIELDS[3], NodeReader2)
        )
    }
}
