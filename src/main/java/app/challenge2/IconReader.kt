/*
 * Builds a MomentFragment.Icon from a required string, a Uri custom-type value and a nested object
 * parsed by IconImageReader. The Uri and the nested object are passed on without null checks.
 */
package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader
import kotlin.jvm.internal.Lambda

object IconReader : Lambda<MomentFragment.Icon>(1), (ResponseReader) -> MomentFragment.Icon {

  override fun invoke(reader: ResponseReader): MomentFragment.Icon = reader.run {
    MomentFragment.Icon(
      readString(MomentFragment.Icon.RESPONSE_FIELDS[0])!!,
      readCustomType<Uri>(MomentFragment.Icon.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
      readObject(MomentFragment.Icon.RESPONSE_FIELDS[2], IconImageReader)
    )
  }
}
