package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class TagMapper2 : Lambda<NotificationInfo.Owner>(1), (ResponseReader) -> NotificationInfo.Owner {
    override fun invoke(reader: ResponseReader): NotificationInfo.Owner {
        val __typename = reader.readString(NotificationInfo.Owner.fields[0])!!
        // Unlike contentType in EdgeMapper and ItemMapper, this one is read as a plain string, not
        // a custom type.
        val contentType = reader.readString(NotificationInfo.Owner.fields[1])
        return NotificationInfo.Owner(__typename, contentType)
    }

    companion object {
        @JvmField
        val INSTANCE = TagMapper2()
    }
}
