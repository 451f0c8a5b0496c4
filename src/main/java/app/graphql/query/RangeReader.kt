/*
 * Builds a DimensionFields.Dimension1 from a reader, taking the typename, width and height from
 * RESPONSE_FIELDS entries 0, 1 and 2.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object RangeReader : Function1<ResponseReader, DimensionFields.Dimension1> {
    override fun invoke(reader: ResponseReader): DimensionFields.Dimension1 {
        // Only the typename is forced non-null with !!, so width and height may be absent.
        return DimensionFields.Dimension1(
            __typename = reader.e(DimensionFields.Dimension1.RESPONSE_FIELDS[0])!!,
            width = reader.d(DimensionFields.Dimension1.RESPONSE_FIELDS[1]),
            height = reader.d(DimensionFields.Dimension1.RESPONSE_FIELDS[2])
        )
    }
}
