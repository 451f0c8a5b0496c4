/*
 * Builds FutureQuery.Space from a reader in FIELDS order: a required __typename, an id read as a
 * custom scalar, then nodes and items read through NodesMapper and ItemsReader, both nullable.
 */
package app.graphql.query

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object NodeMapper : (ResponseReader) -> FutureQuery.Space {
    override fun invoke(reader: ResponseReader): FutureQuery.Space {
        // The id needs the cast because readCustomType accepts only a CustomTypeField, and the
        // cast throws ClassCastException if FIELDS[1] is any other kind of field.
        return FutureQuery.Space(
            __typename = reader.readString(FutureQuery.Space.FIELDS[0])!!,
            id = reader.readCustomType<String>(FutureQuery.Space.FIELDS[1] as ResponseField.CustomTypeField),
            nodes = reader.readObject<FutureQuery.Nodes>(
                FutureQuery.Space.FIELDS[2],
                NodesMapper
            ),
            items = reader.readObject<FutureQuery.Items>(
                FutureQuery.Space.FIELDS[3],
                ItemsReader
            )
        )
    }
}
