package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object DoubleListReader : Lambda<BasicFeedPost.AsVoiceAttachment>(1), (ResponseReader) -> BasicFeedPost.AsVoiceAttachment {

  override fun invoke(reader: ResponseReader): BasicFeedPost.AsVoiceAttachment = reader.run {
    val fields = BasicFeedPost.AsVoiceAttachment.FIELDS
    // Only fields[0] and the list at fields[4] are required. A null element in that list also
    // throws.
    BasicFeedPost.AsVoiceAttachment(
      readString(fields[0])!!,
      readCustomType<String>(fields[1] as ResponseField.CustomTypeField),
      readDouble(fields[2]),
      readCustomType<Uri>(fields[3] as ResponseField.CustomTypeField),
      readList(fields[4]) { it.readDouble() }!!.map { it!! }
    )
  }
}
