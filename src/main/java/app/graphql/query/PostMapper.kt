/*
 * Reads one list element as an object and parses it into PageData with PageMapper.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object PostMapper : (ResponseReader.ListItemReader) -> PageData
{
	override fun invoke(reader: ResponseReader.ListItemReader): PageData
	{
		return reader.readObject<PageData> { reader -> PageMapper.invoke(reader) }
	}
}
