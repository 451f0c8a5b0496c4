/*
 * Builds a LinkQuery.Link from a typename, an id read through the custom type adapter, and an
 * optional target object parsed by TargetMapper.
 */
package app.graphql.query

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object CustomTypeMapper : Function1<ResponseReader, LinkQuery.Link> {
    override fun invoke(reader: ResponseReader): LinkQuery.Link {
        val fields = LinkQuery.Link.RESPONSE_FIELDS
        // The id cast to String? throws ClassCastException if the adapter for that scalar yields
        // another type, and a null typename throws NullPointerException.
        return LinkQuery.Link(
            typename = reader.readString(fields[0])!!,
            id = reader.readCustomType(
                fields[1] as ResponseField.CustomTypeField,
            ) as String?,
            target = reader.readObject(fields[2], TargetMapper),
        )
    }
}
