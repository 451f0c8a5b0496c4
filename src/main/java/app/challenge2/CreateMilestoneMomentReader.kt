/*
 * Reads one list element as an object and parses its fields with CategoryFieldsReader, giving one
 * MomentFragment.Category per item.
 */
package app.challenge2

import app.challenge2.ResponseReader
import kotlin.jvm.internal.Lambda

object CreateMilestoneMomentReader : Lambda<MomentFragment.Category>(1),
  (ResponseReader.ListItemReader) -> MomentFragment.Category {

  override fun invoke(reader: ResponseReader.ListItemReader): MomentFragment.Category =
      reader.readObject(CategoryFieldsReader)
}
