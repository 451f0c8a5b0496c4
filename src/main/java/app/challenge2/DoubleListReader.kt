/*
 * Builds a MomentFragment.Series from five fields read in RESPONSE_FIELDS order: a required
 * string, a String custom type, a double, a Uri and a list.
 */
package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader
import kotlin.jvm.internal.Lambda

object DoubleListReader : Lambda<MomentFragment.Series>(1), (ResponseReader) -> MomentFragment.Series {

  override fun invoke(reader: ResponseReader): MomentFragment.Series = reader.run {
    val fields = MomentFragment.Series.RESPONSE_FIELDS
    // The list read with DoubleItemReader must be present and hold no null items. Otherwise the
    // non-null assertions throw NullPointerException.
    MomentFragment.Series(
      readString(fields[0])!!,
      readCustomType<String>(fields[1] as ResponseField.CustomTypeField),
      readDouble(fields[2]),
      readCustomType<Uri>(fields[3] as ResponseField.CustomTypeField),
      readList(fields[4], DoubleItemReader)!!.map { it!! }
    )
  }
}
