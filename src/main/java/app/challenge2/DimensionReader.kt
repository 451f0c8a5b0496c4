/*
 * Reads HighlightData.Dimension from a response as a required string followed by two Int values
 * that may be null, in FIELDS index order.
 */
package app.challenge2

import app.challenge2.ResponseReader

object DimensionReader : Function1<ResponseReader, HighlightData.Dimension> {
  override operator fun invoke(reader: ResponseReader): HighlightData.Dimension = HighlightData.Dimension(
      reader.readString(HighlightData.Dimension.FIELDS[0])!!,
      reader.readInt(HighlightData.Dimension.FIELDS[1]),
      reader.readInt(HighlightData.Dimension.FIELDS[2])
  )
}
