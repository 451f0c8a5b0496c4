/*
 * Builds a NodeQuery.Node from its typename and a summary fragment parsed by SummaryMapper;
 * NodeReader calls it for each list item.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object NodeWrapperMapper : Function1<ResponseReader, NodeQuery.Node> {
    override fun invoke(reader: ResponseReader): NodeQuery.Node {
        val fields = NodeQuery.Node.RESPONSE_FIELDS
        // A missing typename or fragment throws NullPointerException, because both reads are
        // asserted non-null.
        return NodeQuery.Node(
            typename = reader.readString(fields[0])!!,
            fragments = NodeQuery.Node.Fragments(
                summary = reader.readFragment(NodeQuery.Node.Fragments.RESPONSE_FIELDS[0], SummaryMapper)!!,
            ),
        )
    }
}
