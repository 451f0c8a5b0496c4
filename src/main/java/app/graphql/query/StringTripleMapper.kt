/*
 * Builds a CatalogQuery.Label from a required typename and optional title and subtitle strings,
 * which stay null when absent.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object StringTripleMapper : Function1<ResponseReader, CatalogQuery.Label> {
    override fun invoke(reader: ResponseReader): CatalogQuery.Label {
        val fields = CatalogQuery.Label.RESPONSE_FIELDS
        return CatalogQuery.Label(
            typename = reader.readString(fields[0])!!,
            title = reader.readString(fields[1]),
            subtitle = reader.readString(fields[2]),
        )
    }
}
