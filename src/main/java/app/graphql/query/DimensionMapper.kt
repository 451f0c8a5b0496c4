/*
 * Reads a Dimension from a ResponseReader: a required __typename, then width and height, each
 * looked up by its position in Dimension.RESPONSE_FIELDS and passed on without a null check.
 */
package app.graphql.query

import app.graphql.query.DimensionQuery.Dimension
import com.apollographql.apollo.api.internal.ResponseReader

object DimensionMapper : Function1<ResponseReader, Dimension> {
  override fun invoke(reader: ResponseReader): Dimension {
    val __typename = reader.readString(Dimension.RESPONSE_FIELDS[0])!!
    val width = reader.readInt(Dimension.RESPONSE_FIELDS[1])
    val height = reader.readInt(Dimension.RESPONSE_FIELDS[2])
    return Dimension(
        __typename,
        width,
        height
    )
  }
}
