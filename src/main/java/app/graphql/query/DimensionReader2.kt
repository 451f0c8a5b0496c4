/*
 * Builds a Dimension from a response reader, taking the name, high and width values from FIELDS
 * indexes 0, 1 and 2; only the name is forced non-null.
 */
package app.graphql.query

import app.graphql.query.DimensionQuery.Dimension
import com.apollographql.apollo.api.internal.ResponseReader

object DimensionReader2 : (ResponseReader) -> Dimension {
  override fun invoke(responseReader: ResponseReader): Dimension {
    val name = responseReader.e(Dimension.FIELDS[0])!!
    val high = responseReader.d(Dimension.FIELDS[1])
    val width = responseReader.d(Dimension.FIELDS[2])

    return Dimension(
        name,
        high,
        width
    )
  }

}
