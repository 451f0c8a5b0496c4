/*
 * Builds an AsPhoto by reading its three fields in RESPONSE_FIELDS order. The first field is a
 * string and must be present. Both custom-type values, a String and a Uri, are passed on without a
 * null check.
 */
package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader
import kotlin.jvm.internal.Lambda
import app.challenge2.AsPhoto

object AsPhotoReader : Lambda<AsPhoto>(1), (ResponseReader) -> AsPhoto {

  override fun invoke(reader: ResponseReader): AsPhoto = reader.run {
    AsPhoto(
      readString(AsPhoto.RESPONSE_FIELDS[0])!!,
      readCustomType<String>(AsPhoto.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
      readCustomType<Uri>(AsPhoto.RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
    )
  }
}
