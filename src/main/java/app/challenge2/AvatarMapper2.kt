package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class AvatarMapper2 : Lambda<BasicFeedPost.AsPhotoAttachment>(1), (ResponseReader) -> BasicFeedPost.AsPhotoAttachment {
    override fun invoke(reader: ResponseReader): BasicFeedPost.AsPhotoAttachment {
        val __typename = reader.readString(BasicFeedPost.AsPhotoAttachment.FIELDS[0])!!
        // image is typed String, while imageLarge and imageType are Uri. Each cast throws unless
        // the indexed field is a custom-type field.
        val image = reader.readCustomType<String>(BasicFeedPost.AsPhotoAttachment.FIELDS[1] as ResponseField.CustomTypeField)
        val imageLarge = reader.readCustomType<Uri>(BasicFeedPost.AsPhotoAttachment.FIELDS[2] as ResponseField.CustomTypeField)
        val imageType = reader.readCustomType<Uri>(BasicFeedPost.AsPhotoAttachment.FIELDS[3] as ResponseField.CustomTypeField)
        // status and uploading may be null, so a missing status object does not fail the Avatar.
        val status = reader.readObject(BasicFeedPost.AsPhotoAttachment.FIELDS[4], CountsRecordReader)
        val uploading = reader.readBoolean(BasicFeedPost.AsPhotoAttachment.FIELDS[5])
        return BasicFeedPost.AsPhotoAttachment(__typename, image, imageLarge, imageType, status, uploading)
    }

    companion object {
        @JvmField
        val INSTANCE = AvatarMapper2()
    }
}
