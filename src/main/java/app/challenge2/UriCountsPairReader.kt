/*
 * Builds a Badge from Badge.FIELDS 0 to 3. It reads app_image_uri as an android Uri custom type,
 * which needs a custom type field at index 1, and reads sale_count and list_price_cents with
 * readInt.
 */
package app.challenge2

import android.net.Uri
import app.challenge2.BadgeData.Badge
import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader

object UriCountsPairReader : (ResponseReader) -> Badge {
    override fun invoke(reader: ResponseReader): Badge {
        return Badge(
            __typename = reader.readString(Badge.FIELDS[0])!!,
            app_image_uri = reader.readCustomType<Uri>(Badge.FIELDS[1] as ResponseField.CustomTypeField),
            sale_count = reader.readInt(Badge.FIELDS[2]),
            list_price_cents = reader.readInt(Badge.FIELDS[3])
        )
    }
}
