package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object DimensionsReader : Lambda<BasicFeedPost.Dimension5>(1), (ResponseReader) -> BasicFeedPost.Dimension5 {

  override fun invoke(reader: ResponseReader): BasicFeedPost.Dimension5 = reader.run {
    // Only fields[0] is required; both integers are read as nullable values.
    BasicFeedPost.Dimension5(
      readString(BasicFeedPost.Dimension5.FIELDS[0])!!,
      readInt(BasicFeedPost.Dimension5.FIELDS[1]),
      readInt(BasicFeedPost.Dimension5.FIELDS[2])
    )
  }
}
