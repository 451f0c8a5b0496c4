/*
 * Parses a PhotoData by reading four PhotoData.FIELDS entries in order: a required __typename, an
 * id and a Uri through custom-type adapters, and an optional Dimension object read by
 * Dimension.Mapper.
 */
package app.graphql.query

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object PhotoUriMapper : (ResponseReader) -> PhotoData
{
	override fun invoke(reader: ResponseReader): PhotoData
	{
		val __typename = reader.readString(PhotoData.FIELDS[0])!!
		val id = reader.readCustomType<String>(PhotoData.FIELDS[1] as ResponseField.CustomTypeField)
		val uri = reader.readCustomType<Uri>(PhotoData.FIELDS[2] as ResponseField.CustomTypeField)
		val dimension = reader.`readObject`<Dimension>(PhotoData.FIELDS[3]) { reader -> Dimension.Mapper().map(reader) }
		return PhotoData(__typename, id, uri, dimension)
	}
}
