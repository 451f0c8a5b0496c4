/*
 * Builds a MomentFragment.Recipient from its required type string and a fragment parsed by
 * RecipientFragmentReader, wrapped in Recipient.Fragments. A null fragment throws
 * NullPointerException.
 */
package app.challenge2

import app.challenge2.ResponseReader
import kotlin.jvm.internal.Lambda

object RecipientResponseReader : Lambda<MomentFragment.Recipient>(1),
  (ResponseReader) -> MomentFragment.Recipient {

  override fun invoke(reader: ResponseReader): MomentFragment.Recipient = reader.run {
    MomentFragment.Recipient(
      readString(MomentFragment.Recipient.RESPONSE_FIELDS[0])!!,
      MomentFragment.Recipient.Fragments(
        readFragment(MomentFragment.Recipient.Fragments.RESPONSE_FIELDS[0], RecipientFragmentReader)!!
      )
    )
  }
}
