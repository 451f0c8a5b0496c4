/*
 * Builds a NodeQuery.Batch from its typename and a list of elements, each read by ElementMapper.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object NodeListMapper : Function1<ResponseReader, NodeQuery.Batch> {
    override fun invoke(reader: ResponseReader): NodeQuery.Batch {
        val fields = NodeQuery.Batch.RESPONSE_FIELDS
        // The list and each element must be non-null, since a null anywhere throws; an empty list
        // gives no elements.
        return NodeQuery.Batch(
            typename = reader.readString(fields[0])!!,
            elements = reader.readList(fields[1], ElementMapper)!!.map { it!! },
        )
    }
}
