/*
 * Builds a Space from a response reader, pairing a key name with a list of items read with
 * SpaceItemReader.
 */
package app.graphql.query

import app.graphql.query.SpaceQuery.Space
import com.apollographql.apollo.api.internal.ResponseReader

object SpaceReader : (ResponseReader) -> Space {
  override fun invoke(responseReader: ResponseReader): Space {
    val keyName = responseReader.e(Space.FIELDS[0])!!
    val key = Space.FIELDS[1]
    // A null list or any null element throws NullPointerException through !!.
    val spaceItems = responseReader.f(key, SpaceItemReader)!!.map { spaceItem ->
        spaceItem!!
    }

    return Space(
        keyName,
        spaceItems
    )
  }

}
