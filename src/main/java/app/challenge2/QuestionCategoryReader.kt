/*
 * Builds a MomentFragment.QuestionCategory from seven fields read by index in RESPONSE_FIELDS
 * order.
 */
package app.challenge2

import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader
import kotlin.jvm.internal.Lambda

object QuestionCategoryReader : Lambda<MomentFragment.QuestionCategory>(1),
  (ResponseReader) -> MomentFragment.QuestionCategory {

  override fun invoke(reader: ResponseReader): MomentFragment.QuestionCategory = reader.run {
    val fields = MomentFragment.QuestionCategory.RESPONSE_FIELDS
    // Only the first string is asserted non-null. The id, the three optional strings, and the
    // nested objects from CategoryColorReader and IconReader all pass through unchecked.
    MomentFragment.QuestionCategory(
      readString(fields[0])!!,
      readCustomType<String>(fields[1] as ResponseField.CustomTypeField),
      readString(fields[2]),
      readString(fields[3]),
      readString(fields[4]),
      readObject(fields[5], CategoryColorReader),
      readObject(fields[6], IconReader)
    )
  }
}
