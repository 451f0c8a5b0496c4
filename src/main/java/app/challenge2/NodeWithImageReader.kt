/*
 * Builds an ItemWithImage from ItemWithImage.FIELDS 0 to 3. It forces __typename non-null, reads
 * id as a String custom type and image_uri as an android Uri custom type, and has SizeMapper read
 * original_size as a Dimension2. Indexes 1 and 2 must stay custom type fields.
 */
package app.challenge2

import android.net.Uri
import app.challenge2.ItemData.Dimension2
import app.challenge2.ItemData.ItemWithImage
import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader

object NodeWithImageReader : (ResponseReader) -> ItemWithImage {
    override fun invoke(reader: ResponseReader): ItemWithImage {
        return ItemWithImage(
            __typename = reader.readString(ItemWithImage.FIELDS[0])!!,
            id = reader.readCustomType<String>(ItemWithImage.FIELDS[1] as ResponseField.CustomTypeField),
            image_uri = reader.readCustomType<Uri>(ItemWithImage.FIELDS[2] as ResponseField.CustomTypeField),
            original_size = reader.readObject<Dimension2>(ItemWithImage.FIELDS[3], SizeMapper)
        )
    }
}
