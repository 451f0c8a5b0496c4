/*
 * Maps a response object to CommentFragment.Photo with a required type name, an image custom
 * scalar read as Uri, and Int height and width.
 */
package app.challenge2

import android.net.Uri
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class PhotoMapper2 : Lambda<CommentFragment.Photo>(1), (ResponseReader) -> CommentFragment.Photo {
    override fun invoke(reader: ResponseReader): CommentFragment.Photo {
        val __typename = reader.readString(CommentFragment.Photo.FIELDS[0])!!
        val image = reader.readCustomType<Uri>(CommentFragment.Photo.FIELDS[1] as ResponseField.CustomTypeField)
        // Height and width are nullable, so a photo without dimensions still builds, and callers
        // get null rather than zero for a missing dimension.
        val height = reader.readInt(CommentFragment.Photo.FIELDS[2])
        val width = reader.readInt(CommentFragment.Photo.FIELDS[3])
        return CommentFragment.Photo(__typename, image, height, width)
    }

    companion object {
        @JvmField
        val INSTANCE = PhotoMapper2()
    }
}
