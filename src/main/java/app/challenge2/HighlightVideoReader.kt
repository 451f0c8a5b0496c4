package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object HighlightVideoReader : Function1<ResponseReader, BasicFeedPost.Highlight_video> {
  /**
   * Index 0 must be non-null or !! throws. Custom values are cast to String? and Uri?; null
   * passes, and any other runtime type throws ClassCastException.
   */
  override operator fun invoke(reader: ResponseReader): BasicFeedPost.Highlight_video = BasicFeedPost.Highlight_video(
      reader.readString(BasicFeedPost.Highlight_video.FIELDS[0])!!,
      reader.readCustomType(BasicFeedPost.Highlight_video.FIELDS[1] as ResponseField.CustomTypeField) as String?,
      reader.readCustomType(BasicFeedPost.Highlight_video.FIELDS[2] as ResponseField.CustomTypeField) as Uri?,
      reader.readObject(BasicFeedPost.Highlight_video.FIELDS[3], UriCountsReader),
      reader.readObject(BasicFeedPost.Highlight_video.FIELDS[4], NumbersRecordReader)
  )
}
