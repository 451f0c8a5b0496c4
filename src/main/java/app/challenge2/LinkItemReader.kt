/*
 * Builds an ItemWithLink with a forced non-null __typename, an id as a String custom type, and
 * click_uri as an android Uri custom type. The hits object is read as a Count by CountMapper.
 * FIELDS[1] and FIELDS[2] must both stay custom type fields for the casts.
 */
package app.challenge2

import android.net.Uri
import app.challenge2.ItemData.Count
import app.challenge2.ItemData.ItemWithLink
import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader

object LinkItemReader : (ResponseReader) -> ItemWithLink {
    override fun invoke(reader: ResponseReader): ItemWithLink {
        return ItemWithLink(
            __typename = reader.readString(ItemWithLink.FIELDS[0])!!,
            id = reader.readCustomType<String>(ItemWithLink.FIELDS[1] as ResponseField.CustomTypeField),
            click_uri = reader.readCustomType<Uri>(ItemWithLink.FIELDS[2] as ResponseField.CustomTypeField),
            hits = reader.readObject<Count>(ItemWithLink.FIELDS[3], CountMapper)
        )
    }
}
