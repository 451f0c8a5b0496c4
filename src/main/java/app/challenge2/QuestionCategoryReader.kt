package app.challenge2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object QuestionCategoryReader : Lambda<BasicFeedPost.Question_category>(1),
  (ResponseReader) -> BasicFeedPost.Question_category {

  override fun invoke(reader: ResponseReader): BasicFeedPost.Question_category = reader.run {
    val fields = BasicFeedPost.Question_category.FIELDS
    // Fields map to constructor parameters by position. Only fields[0] is forced non-null; the
    // nested color and icon objects may be null.
    BasicFeedPost.Question_category(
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
