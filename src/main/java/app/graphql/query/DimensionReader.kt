/*
 * Builds a DimensionFields.Dimension from a required string and two nullable ints, read by
 * position from its RESPONSE_FIELDS.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object DimensionReader : Function1<ResponseReader, DimensionFields.Dimension> {
    override fun invoke(reader: ResponseReader): DimensionFields.Dimension = DimensionFields.Dimension(reader.readString(DimensionFields.Dimension.RESPONSE_FIELDS[0])!!, reader.readInt(DimensionFields.Dimension.RESPONSE_FIELDS[1]), reader.readInt(DimensionFields.Dimension.RESPONSE_FIELDS[2]))
}
