/*
 * Reads a MomentFragment.CategoryColor from three string fields in RESPONSE_FIELDS order. Only the
 * first is asserted non-null and throws NullPointerException when absent; the other two may be
 * null.
 */
package app.challenge2

import app.challenge2.ResponseReader
import kotlin.jvm.internal.Lambda

object CategoryColorReader : Lambda<MomentFragment.CategoryColor>(1),
  (ResponseReader) -> MomentFragment.CategoryColor {

  override fun invoke(reader: ResponseReader): MomentFragment.CategoryColor = reader.run {
    MomentFragment.CategoryColor(
      readString(MomentFragment.CategoryColor.RESPONSE_FIELDS[0])!!,
      readString(MomentFragment.CategoryColor.RESPONSE_FIELDS[1]),
      readString(MomentFragment.CategoryColor.RESPONSE_FIELDS[2])
    )
  }
}
