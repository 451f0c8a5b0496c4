package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object AsPhotoReader : Lambda<BasicFeedPost.AsPhoto>(1), (ResponseReader) -> BasicFeedPost.AsPhoto {

  override fun invoke(reader: ResponseReader): BasicFeedPost.AsPhoto = reader.run {
    // fields[1] is read as a String custom type and fields[2] as a Uri; only fields[0] must be
    // present.
    BasicFeedPost.AsPhoto(
      readString(BasicFeedPost.AsPhoto.FIELDS[0])!!,
      readCustomType<String>(BasicFeedPost.AsPhoto.FIELDS[1] as ResponseField.CustomTypeField),
      readCustomType<Uri>(BasicFeedPost.AsPhoto.FIELDS[2] as ResponseField.CustomTypeField)
    )
  }
}
