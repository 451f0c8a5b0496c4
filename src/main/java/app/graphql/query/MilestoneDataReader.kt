/*
 * Builds a PostAttachment from one response object by reading PostAttachment.FIELDS by index, so
 * the array order must match the constructor's argument order. Fields 2 and 3 become enum values
 * through safeValueOf, and BadgeMapper reads the nested object at field 6.
 */
package app.graphql.query

import app.graphql.input.ComposerAction
import app.graphql.input.ShareType
import app.graphql.model.BadgeMapper
import app.graphql.model.PostAttachment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object MilestoneDataReader : (ResponseReader) -> PostAttachment {
  /**
   * The !! throws if field 0 is null. Other null fields pass through as null, and a null string
   * skips the enum conversion.
   */
  override fun invoke(reader: ResponseReader): PostAttachment = PostAttachment(
    reader.readString(PostAttachment.FIELDS[0])!!,
    reader.readCustomType<String>(PostAttachment.FIELDS[1] as ResponseField.CustomTypeField),
    reader.readString(PostAttachment.FIELDS[2])?.let { ComposerAction.safeValueOf(it) },
    reader.readString(PostAttachment.FIELDS[3])?.let { ShareType.safeValueOf(it) },
    reader.readString(PostAttachment.FIELDS[4]),
    reader.readBoolean(PostAttachment.FIELDS[5]),
    reader.readObject(PostAttachment.FIELDS[6]) { p -> BadgeMapper.invoke(p) }
  )
}
