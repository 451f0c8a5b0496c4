package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object CommentsReader : Lambda<BasicFeedPost.Profile_picture>(1), (ResponseReader) -> BasicFeedPost.Profile_picture {

  override fun invoke(reader: ResponseReader): BasicFeedPost.Profile_picture = reader.run {
    // The photo fragment is optional, unlike the forced non-null first field.
    BasicFeedPost.Profile_picture(
      readString(BasicFeedPost.Profile_picture.FIELDS[0])!!,
      readFragment(BasicFeedPost.Profile_picture.FIELDS[1], AsPhotoReader)
    )
  }
}
