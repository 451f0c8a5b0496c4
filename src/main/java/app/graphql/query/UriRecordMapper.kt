/*
 * Builds an AssetQuery.Banner from a typename and two custom scalars, an id cast to String and a
 * uri cast to android.net.Uri.
 */
package app.graphql.query

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object UriRecordMapper : Function1<ResponseReader, AssetQuery.Banner> {
    override fun invoke(reader: ResponseReader): AssetQuery.Banner {
        val fields = AssetQuery.Banner.RESPONSE_FIELDS
        // Fields are read by position in RESPONSE_FIELDS, so that order must stay typename, id,
        // uri; only typename is required to be non-null.
        return AssetQuery.Banner(
            typename = reader.readString(fields[0])!!,
            id = reader.readCustomType(
                fields[1] as ResponseField.CustomTypeField,
            ) as String?,
            uri = reader.readCustomType(
                fields[2] as ResponseField.CustomTypeField,
            ) as Uri?,
        )
    }
}
