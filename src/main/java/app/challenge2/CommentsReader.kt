/*
 * Builds an Attachment from a required string field and a fragment parsed by AsPhotoReader. The
 * fragment is passed on without a null check.
 */
package app.challenge2

import app.challenge2.ResponseReader
import kotlin.jvm.internal.Lambda
import models.Attachment

object CommentsReader : Lambda<Attachment>(1), (ResponseReader) -> Attachment {

  override fun invoke(reader: ResponseReader): Attachment = reader.run {
    Attachment(
      readString(Attachment.RESPONSE_FIELDS[0])!!,
      readFragment(Attachment.RESPONSE_FIELDS[1], AsPhotoReader)
    )
  }
}
