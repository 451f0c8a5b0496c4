/*
 * Builds a MomentFragment.Question from eight fields read in RESPONSE_FIELDS order. Two of them
 * are lists, parsed with CreateMilestoneMomentReader and StringItemReader. One is a nested object,
 * parsed with QuestionCategoryReader.
 */
package app.challenge2

import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader
import kotlin.jvm.internal.Lambda
import type.QuestionType

object QuestionReader : Lambda<MomentFragment.Question>(1), (ResponseReader) -> MomentFragment.Question {

  override fun invoke(reader: ResponseReader): MomentFragment.Question = reader.run {
    val fields = MomentFragment.Question.RESPONSE_FIELDS
    // The fourth field maps to QuestionType by exact raw value: null stays null, and an unmatched
    // value becomes UNKNOWN__. Both lists throw NullPointerException if they are missing or hold a
    // null item.
    MomentFragment.Question(
      readString(fields[0])!!,
      readCustomType<String>(fields[1] as ResponseField.CustomTypeField),
      readString(fields[2]),
      readString(fields[3])?.let { rawValue ->
        QuestionType.values().firstOrNull { it.rawValue == rawValue } ?: QuestionType.UNKNOWN__
      },
      readString(fields[4]),
      readList(fields[5], CreateMilestoneMomentReader)!!.map { it!! },
      readList(fields[6], StringItemReader)!!.map { it!! },
      readObject(fields[7], QuestionCategoryReader)
    )
  }
}
