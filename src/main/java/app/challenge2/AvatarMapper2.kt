/*
 * Builds a ChecklistModels.Avatar from one response object. It reads the six entries of
 * Avatar.FIELDS in index order and passes them to the constructor in that order. The nested status
 * object is decoded by BadgeAdapter.INSTANCE.
 */
package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class AvatarMapper2 : Lambda<ChecklistModels.Avatar>(1), (ResponseReader) -> ChecklistModels.Avatar {
    override fun invoke(reader: ResponseReader): ChecklistModels.Avatar {
        // The !! throws NullPointerException when the type name is absent, so such a response
        // fails here instead of yielding an Avatar.
        val __typename = reader.readString(ChecklistModels.Avatar.FIELDS[0])!!
        val image = reader.readCustomType<String>(ChecklistModels.Avatar.FIELDS[1] as ResponseField.CustomTypeField)
        val imageLarge = reader.readCustomType<Uri>(ChecklistModels.Avatar.FIELDS[2] as ResponseField.CustomTypeField)
        val imageType = reader.readCustomType<Uri>(ChecklistModels.Avatar.FIELDS[3] as ResponseField.CustomTypeField)
        val status = reader.readObject(ChecklistModels.Avatar.FIELDS[4], BadgeAdapter.INSTANCE)
        val uploading = reader.readBoolean(ChecklistModels.Avatar.FIELDS[5])
        return ChecklistModels.Avatar(__typename, image, imageLarge, imageType, status, uploading)
    }

    companion object {
        @JvmField
        val INSTANCE = AvatarMapper2()
    }
}
