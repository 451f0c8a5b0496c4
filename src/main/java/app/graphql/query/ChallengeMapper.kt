/*
 * Reads one list element as an object and parses it into a SpaceItem through SpaceItemMapper.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object ChallengeMapper : (ResponseReader.ListItemReader) -> SpaceItem
{
	override fun invoke(reader: ResponseReader.ListItemReader): SpaceItem
	{
		return reader.readObject<SpaceItem> { reader -> SpaceItemMapper.invoke(reader) }
	}
}
