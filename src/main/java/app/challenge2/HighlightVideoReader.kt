/*
 * Builds BasicFeedPost.HighlightVideo from a response by reading its five FIELDS entries in index
 * order as constructor arguments.
 */
package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader

object HighlightVideoReader : Function1<ResponseReader, BasicFeedPost.HighlightVideo> {
  /**
   * Only the first value is required through !!. The two custom-type reads are cast to String? and
   * Uri?, and the last two entries are delegated to UriCountsReader and NumbersRecordReader.
   */
  override operator fun invoke(reader: ResponseReader): BasicFeedPost.HighlightVideo = BasicFeedPost.HighlightVideo(
      reader.e(BasicFeedPost.HighlightVideo.FIELDS[0])!!,
      reader.readCustomType(BasicFeedPost.HighlightVideo.FIELDS[1] as ResponseField.CustomTypeField) as String?,
      reader.readCustomType(BasicFeedPost.HighlightVideo.FIELDS[2] as ResponseField.CustomTypeField) as Uri?,
      reader.c(BasicFeedPost.HighlightVideo.FIELDS[3], UriCountsReader),
      reader.c(BasicFeedPost.HighlightVideo.FIELDS[4], NumbersRecordReader)
  )
}
