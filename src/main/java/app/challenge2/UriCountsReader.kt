package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads BasicFeedPost.Thumbnail2 by index. Only __typename is forced non-null, and the URI and both counts pass
 * through as read.
 */
object UriCountsReader : (ResponseReader) -> BasicFeedPost.Thumbnail2 {
    override fun invoke(reader: ResponseReader): BasicFeedPost.Thumbnail2 {
        return BasicFeedPost.Thumbnail2(
            reader.readString(BasicFeedPost.Thumbnail2.FIELDS[0])!!,
            reader.readCustomType<Uri>(BasicFeedPost.Thumbnail2.FIELDS[1] as ResponseField.CustomTypeField),
            reader.readInt(BasicFeedPost.Thumbnail2.FIELDS[2]),
            reader.readInt(BasicFeedPost.Thumbnail2.FIELDS[3])
        )
    }
}
