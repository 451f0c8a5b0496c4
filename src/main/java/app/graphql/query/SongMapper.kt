/*
 * Builds a SongNode from a required song_id string and a SongData fragment that AttachmentMapper
 * parses, which may come back null.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object SongMapper : (ResponseReader) -> SongNode
{
	override fun invoke(reader: ResponseReader): SongNode
	{
		val song_id = reader.readString(SongNode.FIELDS[0])!!
		val song_name = reader.readFragment<SongData>(SongNode.FIELDS[1]) { reader -> AttachmentMapper.invoke(reader) }
		return SongNode(song_id, song_name)
	}
}
