/*
 * Builds a ReactionFragment.Owner field by field, with the same reads as
 * ReactionFragment.Owner.invoke. It reads a required string, an id as a String custom type, and a
 * Boolean that may be null.
 */
package app.challenge2

import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader
import kotlin.jvm.internal.Lambda

object OwnerReader : Lambda<ReactionFragment.Owner>(1), (ResponseReader) -> ReactionFragment.Owner {

  override fun invoke(reader: ResponseReader): ReactionFragment.Owner = reader.run {
    ReactionFragment.Owner(
      readString(ReactionFragment.Owner.RESPONSE_FIELDS[0])!!,
      readCustomType<String>(ReactionFragment.Owner.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
      readBoolean(ReactionFragment.Owner.RESPONSE_FIELDS[2])
    )
  }
}
