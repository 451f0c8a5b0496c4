/*
 * Builds a ReactionNode from a reader: a required id string, then a required fragment parsed by
 * ReactionNodeMapper; a null result for either throws through the !! checks.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object FragmentMapper : (ResponseReader) -> ReactionNode
{
	override fun invoke(reader: ResponseReader): ReactionNode
	{
		val id = reader.readString(ReactionNode.FIELDS[0])!!
		val ReactionNodeFragment = ReactionNode.ReactionNodeFragments(reader.readFragment(ReactionNode.ReactionNodeFragments.FIELDS[0]) { reader -> ReactionNodeMapper.invoke(reader) }!!)
		return ReactionNode(id, ReactionNodeFragment)
	}
}
