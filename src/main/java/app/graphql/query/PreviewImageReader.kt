/*
 * Builds a TunedUserDetailsQuery.Space from the Any? argument, which must be a ResponseReader, by
 * reading Space.FIELDS 0, 1 and 2 in order; any other argument makes the cast fail with
 * ClassCastException.
 */
package app.graphql.query

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object PreviewImageReader : Function1<Any?, TunedUserDetailsQuery.Space>
{
    override fun invoke(p1: Any?): TunedUserDetailsQuery.Space
    {
        val reader: ResponseReader = p1 as ResponseReader
        // A missing __typename throws NullPointerException.
        val __typename = reader.readString(TunedUserDetailsQuery.Space.FIELDS[0])!!
        val id = reader.readCustomType(TunedUserDetailsQuery.Space.FIELDS[1] as ResponseField.CustomTypeField) as String?
        val invite_code = reader.readString(TunedUserDetailsQuery.Space.FIELDS[2])
        return TunedUserDetailsQuery.Space(__typename, id, invite_code)
    }
}
