/*
 * Maps one response object into BasicFeedPost.AsCardAttachment, reading its four FIELDS entries in
 * index order as constructor arguments.
 */
package app.challenge2

import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader

object CoverPhotoReader : Function1<ResponseReader, BasicFeedPost.AsCardAttachment> {
  /**
   * A null first value throws NullPointerException through !!; the second value is cast to
   * String?, and the fourth entry is handed to ImageRefMapper.
   */
  override operator fun invoke(reader: ResponseReader): BasicFeedPost.AsCardAttachment = BasicFeedPost.AsCardAttachment(
      reader.e(BasicFeedPost.AsCardAttachment.FIELDS[0])!!,
      reader.readCustomType(BasicFeedPost.AsCardAttachment.FIELDS[1] as ResponseField.CustomTypeField) as String?,
      reader.e(BasicFeedPost.AsCardAttachment.FIELDS[2]),
      reader.c(BasicFeedPost.AsCardAttachment.FIELDS[3], ImageRefMapper)
  )
}
