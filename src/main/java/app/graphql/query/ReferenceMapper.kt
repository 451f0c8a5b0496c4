/*
 * Builds a SpaceQuery.Space from a ResponseReader by reading a required __typename and handing the
 * items object to ItemListMapper.
 */
package app.graphql.query

import app.graphql.query.SpaceQuery.Space
import com.apollographql.apollo.api.internal.ResponseReader

object ReferenceMapper : Function1<ResponseReader, Space> {
  override fun invoke(reader: ResponseReader): Space {
    val __typename = reader.readString(Space.RESPONSE_FIELDS[0])!!
    val items = reader.readObject(Space.RESPONSE_FIELDS[1], ItemListMapper)
    return Space(
        __typename,
        items
    )
  }
}
