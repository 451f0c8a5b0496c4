/*
 * Builds an AssetQuery.Icon in the same way, with a typename, an id cast to String and a uri cast
 * to android.net.Uri.
 */
package app.graphql.query

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object UriRecordReader : Function1<ResponseReader, AssetQuery.Icon> {
    override fun invoke(reader: ResponseReader): AssetQuery.Icon {
        val fields = AssetQuery.Icon.RESPONSE_FIELDS
        // Each value is read at its index in RESPONSE_FIELDS; id and uri may be null, but a cast
        // fails if their adapters return other types.
        return AssetQuery.Icon(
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
