package app.challenge2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * original_uri is read as a String custom type, not as a Uri.
 */
object NameRecordReader : (ResponseReader) -> NotificationInfo.Post {
    override fun invoke(reader: ResponseReader): NotificationInfo.Post {
        return NotificationInfo.Post(
            reader.readString(NotificationInfo.Post.fields[0])!!,
            reader.readCustomType<String>(NotificationInfo.Post.fields[1] as ResponseField.CustomTypeField)
        )
    }
}
