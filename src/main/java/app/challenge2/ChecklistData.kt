/*
 * Holds a checklist read from a GraphQL response and builds it from a ResponseReader. The outer
 * invoke reads __typename, id and title by position in FIELDS, then passes the list_items object
 * to List_items. The invoke of List_items reads the nodes list and builds each entry with the
 * invoke of Node. Each class pairs a FIELDS array with an invoke that indexes it, so array order
 * and constructor arguments must change together.
 */
package app.challenge2

import app.graphql.input.CustomType
import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader

data class ChecklistData(
    val __typename: String,
    val id: String?,
    val title: String?,
    val list_items: List_items?
) {
    data class List_items(
        val __typename: String,
        val nodes: List<Node>
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forList("nodes", "nodes", null, false, emptyList())
            )

            /**
             * Both the list from readList and each of its elements are forced non-null, so a
             * missing nodes list or a null entry throws, while an empty list gives empty nodes.
             * The lambda's reader parameter shadows the outer one, so each Node reads from its own
             * element object.
             */
            operator fun invoke(reader: ResponseReader): List_items = List_items(
                __typename = reader.readString(FIELDS[0])!!,
                nodes = reader.readList<Node>(FIELDS[1]) { it.readObject<Node> { reader -> Node(reader) } }!!.map { it!! }
            )
        }
    }

    data class Node(
        val __typename: String,
        val id: String?,
        val client_uuid: String?,
        val completed: Boolean?,
        val text: String?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forString("client_uuid", "client_uuid", null, true, null),
                ResponseField.forBoolean("completed", "completed", null, true, null),
                ResponseField.forString("text", "text", null, true, null)
            )

            /**
             * Reads FIELDS 0 to 4 in order. Only __typename is forced non-null, and the other four
             * take whatever the reader returns, including null.
             */
            operator fun invoke(reader: ResponseReader): Node = Node(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                client_uuid = reader.readString(FIELDS[2]),
                completed = reader.readBoolean(FIELDS[3]),
                text = reader.readString(FIELDS[4])
            )
        }
    }

    companion object {
        /**
         * invoke reads by index, so entries 0 to 3 must stay __typename, id, title,
         * list_items. Only __typename is declared non-optional, which matches the !! below.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
            ResponseField.forString("title", "title", null, true, null),
            ResponseField.forObject("list_items", "list_items", null, true, null)
        )

        /**
         * Builds ChecklistData field by field. list_items is read by List_items,
         * and FIELDS[1] must stay a custom type field for the cast.
         */
        operator fun invoke(reader: ResponseReader): ChecklistData {
            // The lambda's reader parameter shadows the outer one, so List_items reads from the
            // nested list_items object rather than from the checklist itself.
            return ChecklistData(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                title = reader.readString(FIELDS[2]),
                list_items = reader.readObject<List_items>(FIELDS[3]) { reader -> List_items(reader) }
            )
        }
    }
}
