/*
 * Builds a NodeQuery.Group from its typename and a list of members, each read by MemberMapper.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object ListFieldMapper : Function1<ResponseReader, NodeQuery.Group> {
    override fun invoke(reader: ResponseReader): NodeQuery.Group {
        val fields = NodeQuery.Group.RESPONSE_FIELDS
        // The list and each element must be non-null, since a null anywhere throws; an empty list
        // gives no members.
        return NodeQuery.Group(
            typename = reader.readString(fields[0])!!,
            members = reader.readList(fields[1], MemberMapper)!!.map { it!! },
        )
    }
}
