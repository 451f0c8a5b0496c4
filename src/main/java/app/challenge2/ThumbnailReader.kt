/*
 * Builds a MomentFragment.Thumbnail from a required string, two integers and a Uri custom-type
 * value, read in RESPONSE_FIELDS order. Only the string is asserted non-null, so the other three
 * may be null.
 */
package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader
import kotlin.jvm.internal.Lambda

object ThumbnailReader : Lambda<MomentFragment.Thumbnail>(1), (ResponseReader) -> MomentFragment.Thumbnail {

  override fun invoke(reader: ResponseReader): MomentFragment.Thumbnail = reader.run {
    val fields = MomentFragment.Thumbnail.RESPONSE_FIELDS
    MomentFragment.Thumbnail(
      readString(fields[0])!!,
      readInt(fields[1]),
      readInt(fields[2]),
      readCustomType<Uri>(fields[3] as ResponseField.CustomTypeField)
    )
  }
}
