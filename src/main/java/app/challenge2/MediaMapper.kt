package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class MediaMapper : Lambda<CommentFragment.Profile_picture>(1), (ResponseReader) -> CommentFragment.Profile_picture {
    override fun invoke(reader: ResponseReader): CommentFragment.Profile_picture {
        val __typename = reader.readString(CommentFragment.Profile_picture.FIELDS[0])!!
        // Optional fragment parsed by CommentFragment.AsPhoto. A null result leaves filePosterImageBanner
        // null instead of failing the Media2 read.
        val filePosterImageBanner = reader.readFragment(CommentFragment.Profile_picture.FIELDS[1]) { reader -> CommentFragment.AsPhoto(reader) }
        return CommentFragment.Profile_picture(__typename, filePosterImageBanner)
    }

    companion object {
        @JvmField
        val INSTANCE = MediaMapper()
    }
}
