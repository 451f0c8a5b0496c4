package app.challenge2

import android.net.Uri
import app.graphql.input.CustomType
import app.graphql.input.HighlightCoverStyle
import app.graphql.input.ListCreationType
import app.graphql.input.Music
import com.apollographql.apollo.api.ResponseField

/**
 * Only __typename is non-null here, matching the single entry in FIELDS whose optional flag is
 * false.
 */
data class HighlightData(
    val __typename: String,
    val id: String?,
    val highlight_type: ListCreationType?,
    val bg_color: HighlightCoverStyle?,
    val music: Music?,
    val title: String?,
    val highlight_video: Highlight_video?,
    val cover_photo: Cover_photo?,
    val posts: Posts?
) {
    data class Node(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val basicFeedPost: BasicFeedPost
        ) {
            companion object {
                val FIELDS = arrayOf(ResponseField(ResponseField.Type.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList()))
            }
        }

        companion object {
            val FIELDS = arrayOf(ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()), ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()))
        }
    }

    /**
     * nodes is declared non-optional, since the fifth constructor argument is false, and is held
     * as a non-null List.
     */
    data class Posts(
        val __typename: String,
        val nodes: List<Node>
    ) {
        companion object {
            val FIELDS = arrayOf(ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()), ResponseField(ResponseField.Type.LIST, "nodes", "nodes", emptyMap(), false, emptyList()))
        }
    }

    data class Cover_photo(
        val __typename: String,
        val uri: Uri?,
        val dimension: Dimension?
    ) {
        companion object {
            /**
             * The fourth forCustomType argument, true, marks uri optional, which matches the Uri?
             * property.
             */
            val FIELDS = arrayOf(ResponseField.i("__typename", "__typename", null, false, null), ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null), ResponseField.h("dimension", "dimension", null, true, null))
        }
    }

    /**
     * Both sizes are nullable, so callers must handle a missing width or height.
     */
    data class Dimension(
        val __typename: String,
        val width: Int?,
        val height: Int?
    ) {
        companion object {
            val FIELDS = arrayOf(ResponseField.i("__typename", "__typename", null, false, null), ResponseField.f("width", "width", null, true, null), ResponseField.f("height", "height", null, true, null))
        }
    }

    /**
     * id is declared with the ID custom scalar but held as String?; uri uses URL and is held as
     * Uri?.
     */
    data class Highlight_video(
        val __typename: String,
        val id: String?,
        val uri: Uri?,
        val thumbnail: Thumbnail?,
        val video_info: Video_info?
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id",
                    "id",
                    null,
                    true,
                    CustomType.ID,
                    null),
                ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
                ResponseField.h("thumbnail", "thumbnail", null, true, null), ResponseField.h("video_info", "video_info", null, true, null))
        }
    }

    /**
     * Field order is height then width, the reverse of Thumbnail, and duration is a Double, not an
     * Int.
     */
    data class Video_info(
        val __typename: String,
        val height: Int?,
        val width: Int?,
        val duration: Double?
    ) {
        companion object {
            val FIELDS = arrayOf(ResponseField.i("__typename", "__typename", null, false, null), ResponseField.f("height", "height", null, true, null), ResponseField.f("width", "width", null, true, null), ResponseField.c("duration", "duration", null, true, null))
        }
    }

    /**
     * Field order is uri, width, height; index accordingly rather than following Video_info's
     * height-first order.
     */
    data class Thumbnail(
        val __typename: String,
        val uri: Uri?,
        val width: Int?,
        val height: Int?
    ) {
        companion object {
            val FIELDS = arrayOf(ResponseField.i("__typename", "__typename", null, false, null), ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null), ResponseField.f("width", "width", null, true, null), ResponseField.f("height", "height", null, true, null))
        }
    }

    companion object {
        /**
         * Position i must stay the i-th constructor parameter, because readers access this array
         * by index.
         */
        val FIELDS = arrayOf(ResponseField.i("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null), ResponseField.d("highlight_type", "highlight_type", null, true, null), ResponseField.d("bg_color", "bg_color", null, true, null), ResponseField.d("music", "music", null, true, null), ResponseField.i("title", "title", null, true, null), ResponseField.h("highlight_video", "highlight_video", null, true, null), ResponseField.h("cover_photo", "cover_photo", null, true, null), ResponseField.h("posts", "posts", null, true, null))
    }
}
