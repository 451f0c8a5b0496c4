package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object ThumbnailReader : Lambda<BasicFeedPost.Thumbnail>(1), (ResponseReader) -> BasicFeedPost.Thumbnail {

  override fun invoke(reader: ResponseReader): BasicFeedPost.Thumbnail = reader.run {
    val fields = BasicFeedPost.Thumbnail.FIELDS
    // Only fields[0] is required; the two ints and the Uri custom type may each be null.
    BasicFeedPost.Thumbnail(
      readString(fields[0])!!,
      readInt(fields[1]),
      readInt(fields[2]),
      readCustomType<Uri>(fields[3] as ResponseField.CustomTypeField)
    )
  }
}
