/*
 * Builds a MomentFragment.User from six fields in RESPONSE_FIELDS order: a required string, an id,
 * a Uri, a Boolean, and two nested objects parsed by ProfileReader and PreferencesReader. Only the
 * first field is asserted non-null.
 */
package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader
import kotlin.jvm.internal.Lambda

object ReactionReader : Lambda<MomentFragment.User>(1), (ResponseReader) -> MomentFragment.User {

  override fun invoke(reader: ResponseReader): MomentFragment.User =
    reader.run {
      val fields = MomentFragment.User.RESPONSE_FIELDS
      MomentFragment.User(
        readString(fields[0])!!,
        readCustomType<String>(fields[1] as ResponseField.CustomTypeField),
        readCustomType<Uri>(fields[2] as ResponseField.CustomTypeField),
        readBoolean(fields[3]),
        readObject(fields[4], ProfileReader),
        readObject(fields[5], PreferencesReader)
      )
    }
}
