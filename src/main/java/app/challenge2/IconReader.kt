package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object IconReader : Lambda<BasicFeedPost.Icon>(1), (ResponseReader) -> BasicFeedPost.Icon {

  override fun invoke(reader: ResponseReader): BasicFeedPost.Icon = reader.run {
    // Only fields[0] is required. The Uri and the nested image object read through DimensionsReader
    // may be null.
    BasicFeedPost.Icon(
      readString(BasicFeedPost.Icon.FIELDS[0])!!,
      readCustomType<Uri>(BasicFeedPost.Icon.FIELDS[1] as ResponseField.CustomTypeField),
      readObject(BasicFeedPost.Icon.FIELDS[2], DimensionsReader)
    )
  }
}
