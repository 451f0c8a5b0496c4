/*
 * Builds a CatalogQuery.Section from its typename and a list of entries, each read by EntryMapper.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object ListMapper : Function1<ResponseReader, CatalogQuery.Section> {
    override fun invoke(reader: ResponseReader): CatalogQuery.Section {
        val fields = CatalogQuery.Section.RESPONSE_FIELDS
        // The list and each entry must be non-null, since a null anywhere throws; an empty list
        // gives no entries.
        return CatalogQuery.Section(
            typename = reader.readString(fields[0])!!,
            entries = reader.readList(fields[1], EntryMapper)!!.map { it!! },
        )
    }
}
