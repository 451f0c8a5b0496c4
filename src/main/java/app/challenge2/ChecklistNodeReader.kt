/*
 * Builds a Node the same way the invoke in Node does, reading Node.FIELDS by index 0 to 4.
 */
package app.challenge2

import app.challenge2.ChecklistData.Node
import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader

object ChecklistNodeReader : (ResponseReader) -> Node {
    override fun invoke(reader: ResponseReader): Node {
        // Only __typename is forced non-null, so a missing one throws. FIELDS[1] must stay a
        // custom type field for the cast.
        return Node(
            __typename = reader.readString(Node.FIELDS[0])!!,
            id = reader.readCustomType<String>(Node.FIELDS[1] as ResponseField.CustomTypeField),
            client_uuid = reader.readString(Node.FIELDS[2]),
            completed = reader.readBoolean(Node.FIELDS[3]),
            text = reader.readString(Node.FIELDS[4])
        )
    }
}
