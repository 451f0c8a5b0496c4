package app.challenge2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class LinkMapper3 : Lambda<NotificationInfo.List>(1), (ResponseReader) -> NotificationInfo.List {
    override fun invoke(reader: ResponseReader): NotificationInfo.List {
        val __typename = reader.readString(NotificationInfo.List.fields[0])!!
        // url comes from a custom-type field and may be null. The cast throws unless FIELDS[1] is
        // that type.
        val url = reader.readCustomType<String>(NotificationInfo.List.fields[1] as ResponseField.CustomTypeField)
        return NotificationInfo.List(__typename, url)
    }

    companion object {
        @JvmField
        val INSTANCE = LinkMapper3()
    }
}
