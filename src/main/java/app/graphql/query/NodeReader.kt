/*
 * Reads one list item as a NodeQuery.Node by passing it to NodeWrapperMapper as a nested object.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object NodeReader : Function1<ResponseReader.ListItemReader, NodeQuery.Node> {
    override fun invoke(reader: ResponseReader.ListItemReader): NodeQuery.Node {
        return reader.readObject(NodeWrapperMapper)
    }
}
