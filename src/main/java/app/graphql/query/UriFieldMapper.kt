/*
 * Builds a CatalogQuery.Media from its typename, a uri read through the custom type adapter, and
 * optional details parsed by DetailsMapper.
 */
package app.graphql.query

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object UriFieldMapper : Function1<ResponseReader, CatalogQuery.Media> {
    override fun invoke(reader: ResponseReader): CatalogQuery.Media {
        val fields = CatalogQuery.Media.RESPONSE_FIELDS
        // The uri cast needs the adapter for that custom scalar to produce android.net.Uri, and
        // any other type throws ClassCastException.
        return CatalogQuery.Media(
            typename = reader.readString(fields[0])!!,
            uri = reader.readCustomType(
                fields[1] as ResponseField.CustomTypeField,
            ) as Uri?,
            details = reader.readObject(fields[2], DetailsMapper),
        )
    }
}
