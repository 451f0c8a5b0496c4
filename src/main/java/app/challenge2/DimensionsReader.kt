/*
 * Builds MomentFragment.Dimensions from a required string and then two integer fields, read in
 * RESPONSE_FIELDS order. Neither integer is asserted, so either may be null.
 */
package app.challenge2

import app.challenge2.ResponseReader
import kotlin.jvm.internal.Lambda

object DimensionsReader : Lambda<MomentFragment.Dimensions>(1), (ResponseReader) -> MomentFragment.Dimensions {

  override fun invoke(reader: ResponseReader): MomentFragment.Dimensions = reader.run {
    MomentFragment.Dimensions(
      readString(MomentFragment.Dimensions.RESPONSE_FIELDS[0])!!,
      readInt(MomentFragment.Dimensions.RESPONSE_FIELDS[1]),
      readInt(MomentFragment.Dimensions.RESPONSE_FIELDS[2])
    )
  }
}
