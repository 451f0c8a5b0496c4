/*
 * Builds a ChecklistQuery.List2 from one response object. The typename is read first, then the
 * fragment is handed to ChecklistDataReader.
 */
package app.graphql.query

import app.graphql.query.ChecklistQuery.List2
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads a list item's typename together with its ChecklistData fragment. */
object TypenameAndValueReader : (ResponseReader) -> List2 {
    override fun invoke(reader: ResponseReader): List2 {
        // Both reads end in !!, so a null typename or a null fragment result throws
        // NullPointerException.
        return List2(
            __typename = reader.readString(List2.FIELDS[0])!!,
            fragments = List2.Fragments(
                checklistData = reader.readFragment(List2.Fragments.FIELDS[0], ChecklistDataReader)!!
            )
        )
    }
}
