package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only the typename and the URI are read, and a null typename throws at the !!.
 */
object UriOnlyReader : (ResponseReader) -> NotificationInfo.Icon {
    override fun invoke(reader: ResponseReader): NotificationInfo.Icon {
        return NotificationInfo.Icon(
            reader.readString(NotificationInfo.Icon.fields[0])!!,
            reader.readCustomType<Uri>(NotificationInfo.Icon.fields[1] as ResponseField.CustomTypeField)
        )
    }
}
