package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object CategoryColorReader : Lambda<BasicFeedPost.Category_color_info>(1),
  (ResponseReader) -> BasicFeedPost.Category_color_info {

  override fun invoke(reader: ResponseReader): BasicFeedPost.Category_color_info = reader.run {
    // Only fields[0] is required; the other two strings are passed on even when null.
    BasicFeedPost.Category_color_info(
      readString(BasicFeedPost.Category_color_info.FIELDS[0])!!,
      readString(BasicFeedPost.Category_color_info.FIELDS[1]),
      readString(BasicFeedPost.Category_color_info.FIELDS[2])
    )
  }
}
