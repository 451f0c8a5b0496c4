package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object ReactionReader : Lambda<BasicFeedPost.AsVideoAttachment>(1), (ResponseReader) -> BasicFeedPost.AsVideoAttachment {

  override fun invoke(reader: ResponseReader): BasicFeedPost.AsVideoAttachment =
    reader.run {
      val fields = BasicFeedPost.AsVideoAttachment.FIELDS
      // Arguments follow RESPONSE_FIELDS by index. Only fields[0] is forced non-null, so a missing
      // value there throws NullPointerException.
      BasicFeedPost.AsVideoAttachment(
        readString(fields[0])!!,
        readCustomType<String>(fields[1] as ResponseField.CustomTypeField),
        readCustomType<Uri>(fields[2] as ResponseField.CustomTypeField),
        readBoolean(fields[3]),
        readObject(fields[4], ThumbnailReader),
        readObject(fields[5], MetricsMapper)
      )
    }
}
