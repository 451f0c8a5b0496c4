/*
 * Reads one list element as an object and parses it into a Node using NodeMapper.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object ResponseElementMapper : (ResponseReader.ListItemReader) -> Node
{
	override fun invoke(reader: ResponseReader.ListItemReader): Node
	{
		return reader.readObject<Node> { reader -> NodeMapper.invoke(reader) }
	}
}
