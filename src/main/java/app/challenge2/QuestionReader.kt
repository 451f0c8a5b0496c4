package app.challenge2

import app.graphql.input.PostDisplayStyle
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object QuestionReader : Lambda<BasicFeedPost.Question>(1), (ResponseReader) -> BasicFeedPost.Question {

  override fun invoke(reader: ResponseReader): BasicFeedPost.Question = reader.run {
    val fields = BasicFeedPost.Question.FIELDS
    // fields[3] maps unknown raw strings to UNKNOWN__ and keeps null as null. Both lists and all
    // their elements must be non-null, else NullPointerException.
    BasicFeedPost.Question(
      readString(fields[0])!!,
      readCustomType<String>(fields[1] as ResponseField.CustomTypeField),
      readString(fields[2]),
      readString(fields[3])?.let { rawValue ->
        PostDisplayStyle.safeValueOf(rawValue)
      },
      readString(fields[4]),
      readList(fields[5], CreateMilestoneMomentReader)!!.map { it!! },
      readList(fields[6], ValueReader)!!.map { it!! },
      readObject(fields[7], QuestionCategoryReader)
    )
  }
}
