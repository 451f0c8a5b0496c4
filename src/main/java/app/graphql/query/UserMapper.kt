/*
 * Builds an AssetNode from a required id string and a second value, read as a String through a
 * custom-type adapter, which may be null.
 */
package app.graphql.query

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object UserMapper : (ResponseReader) -> AssetNode
{
	override fun invoke(reader: ResponseReader): AssetNode
	{
		val id = reader.readString(AssetNode.FIELDS[0])!!
		val name = reader.readCustomType<String>(AssetNode.FIELDS[1] as ResponseField.CustomTypeField)
		return AssetNode(id, name)
	}
}
