/*
 * Reads a BasicFeedPost.Image2 from a required string, two integers and a Uri custom scalar, all
 * taken by index from Image2.FIELDS.
 */
package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ImageInfoMapper : (ResponseReader) -> BasicFeedPost.Image2 {
    override fun invoke(reader: ResponseReader): BasicFeedPost.Image2 {
        val fields = BasicFeedPost.Image2.FIELDS
        // Integers and the Uri stay nullable; the cast on index 3 throws if that entry is not a
        // CustomTypeField.
        return BasicFeedPost.Image2(
            reader.readString(fields[0])!!,
            reader.readInt(fields[1]),
            reader.readInt(fields[2]),
            reader.readCustomType<Uri>(fields[3] as ResponseField.CustomTypeField)
        )
    }
}
