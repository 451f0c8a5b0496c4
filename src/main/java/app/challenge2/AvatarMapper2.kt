package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class AvatarMapper2 : Lambda<BasicFeedPost.AsPhotoAttachment>(1), (ResponseReader) -> BasicFeedPost.AsPhotoAttachment {
    override fun invoke(reader: ResponseReader): BasicFeedPost.AsPhotoAttachment {
        val __typename = reader.readString(BasicFeedPost.AsPhotoAttachment.FIELDS[0])!!
        // id is typed String, while uri and preview_uri are Uri. Each cast throws unless
        // the indexed field is a custom-type field.
        val id = reader.readCustomType<String>(BasicFeedPost.AsPhotoAttachment.FIELDS[1] as ResponseField.CustomTypeField)
        val uri = reader.readCustomType<Uri>(BasicFeedPost.AsPhotoAttachment.FIELDS[2] as ResponseField.CustomTypeField)
        val preview_uri = reader.readCustomType<Uri>(BasicFeedPost.AsPhotoAttachment.FIELDS[3] as ResponseField.CustomTypeField)
        // dimension and is_privacy_filter_enabled may be null, so a missing dimension object does not fail the attachment.
        val dimension = reader.readObject(BasicFeedPost.AsPhotoAttachment.FIELDS[4], CountsRecordReader)
        val is_privacy_filter_enabled = reader.readBoolean(BasicFeedPost.AsPhotoAttachment.FIELDS[5])
        return BasicFeedPost.AsPhotoAttachment(__typename, id, uri, preview_uri, dimension, is_privacy_filter_enabled)
    }

    companion object {
        @JvmField
        val INSTANCE = AvatarMapper2()
    }
}
