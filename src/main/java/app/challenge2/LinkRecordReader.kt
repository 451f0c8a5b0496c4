package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a BasicFeedPost.AsGIFAttachment. Fields 1 and 2 must be custom type fields, and thumbnail_data goes to
 * ImageInfoMapper.
 */
object LinkRecordReader : (ResponseReader) -> BasicFeedPost.AsGIFAttachment {
    override fun invoke(reader: ResponseReader): BasicFeedPost.AsGIFAttachment {
        return BasicFeedPost.AsGIFAttachment(
            reader.readString(BasicFeedPost.AsGIFAttachment.FIELDS[0])!!,
            reader.readCustomType<String>(BasicFeedPost.AsGIFAttachment.FIELDS[1] as ResponseField.CustomTypeField),
            reader.readCustomType<Uri>(BasicFeedPost.AsGIFAttachment.FIELDS[2] as ResponseField.CustomTypeField),
            reader.readObject<BasicFeedPost.Thumbnail1>(BasicFeedPost.AsGIFAttachment.FIELDS[3], ImageInfoMapper)
        )
    }
}
