/*
 * Models a highlight as nested immutable data classes and parses each one from an Apollo
 * ResponseReader. Every class pairs a FIELDS array of ResponseField descriptors with an invoke
 * operator in its companion, so a call such as Cover_photo(reader) reads values by index in array
 * order. The top-level invoke reads scalars and enums, then descends into highlight_video,
 * cover_photo and posts through readObject. Posts reads a list of Node, and each Node hands its
 * fragment to BasicFeedPost.fromReader. __typename is required at every level, while most other
 * values are nullable.
 */
package app.challenge2

import android.net.Uri
import app.graphql.input.CustomType
import app.graphql.input.HighlightCoverStyle
import app.graphql.input.ListCreationType
import app.graphql.input.Music
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * This is the top-level result. Enum-typed values start as raw strings, and each nested object may
 * be null.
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
    /**
     * One entry of Posts.nodes, carrying the raw __typename alongside the parsed fragment wrapper.
     */
    data class Node(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Holds the BasicFeedPost fragment parsed from the same reader position as its Node.
         */
        data class Fragments(
            val basicFeedPost: BasicFeedPost
        ) {
            companion object {
                /**
                 * A single fragment descriptor keyed on __typename; readFragment uses it to hand
                 * the current object to the fragment mapper.
                 */
                val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                /**
                 * Throws NullPointerException if readFragment yields null, so every Node must
                 * resolve to a BasicFeedPost.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    basicFeedPost = reader.readFragment<BasicFeedPost>(FIELDS[0]) { reader -> BasicFeedPost.fromReader(reader) }!!
                )
            }
        }

        companion object {
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            /**
             * Reads __typename first and then passes the same reader to Fragments, so both values
             * come from one response object.
             */
            operator fun invoke(reader: ResponseReader): Node = Node(
                __typename = reader.readString(FIELDS[0])!!,
                fragments = Fragments(reader)
            )
        }
    }

    /**
     * A connection wrapper whose nodes list is declared non-null and is parsed as non-null.
     */
    data class Posts(
        val __typename: String,
        val nodes: List<Node>
    ) {
        companion object {
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("nodes", "nodes", null, false, null))

            /**
             * readList maps each element through readObject into Node. The !! on the list and on
             * every element means a null list or a null entry throws NullPointerException instead
             * of being dropped. For example, three nodes produce a List<Node> of size three, in
             * the order map preserves.
             */
            operator fun invoke(reader: ResponseReader): Posts = Posts(
                __typename = reader.readString(FIELDS[0])!!,
                nodes = reader.readList<Node>(FIELDS[1]) { it.readObject<Node> { reader -> Node(reader) } }!!.map { it!! }
            )
        }
    }

    /**
     * A cover image with an optional URL-typed uri and an optional nested size.
     */
    data class Cover_photo(
        val __typename: String,
        val uri: Uri?,
        val dimension: Dimension?
    ) {
        companion object {
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null), ResponseField.forObject("dimension", "dimension", null, true, null))

            /**
             * readCustomType takes a CustomTypeField, which is why the cast is needed. Dimension
             * is parsed only when the dimension object is present.
             */
            operator fun invoke(reader: ResponseReader): Cover_photo = Cover_photo(
                __typename = reader.readString(FIELDS[0])!!,
                uri = reader.readCustomType<Uri>(FIELDS[1] as ResponseField.CustomTypeField),
                dimension = reader.readObject<Dimension>(FIELDS[2]) { reader -> Dimension(reader) }
            )
        }
    }

    /**
     * Width and height are independently nullable, so callers must handle either one being absent.
     */
    data class Dimension(
        val __typename: String,
        val width: Int?,
        val height: Int?
    ) {
        companion object {
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("width", "width", null, true, null), ResponseField.forInt("height", "height", null, true, null))

            operator fun invoke(reader: ResponseReader): Dimension = Dimension(
                __typename = reader.readString(FIELDS[0])!!,
                width = reader.readInt(FIELDS[1]),
                height = reader.readInt(FIELDS[2])
            )
        }
    }

    /**
     * A video attachment: id is read as the ID custom scalar into String, and uri is read as URL
     * into Uri.
     */
    data class Highlight_video(
        val __typename: String,
        val id: String?,
        val uri: Uri?,
        val thumbnail: Thumbnail?,
        val video_info: Video_info?
    ) {
        companion object {
            /**
             * This order fixes the indices used in invoke: 0 typename, 1 id, 2 uri, 3 thumbnail, 4
             * video_info. Reordering the entries without updating invoke misroutes values or
             * breaks the CustomTypeField casts.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id",
                    "id",
                    null,
                    true,
                    CustomType.ID,
                    null),
                ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
                ResponseField.forObject("thumbnail", "thumbnail", null, true, null), ResponseField.forObject("video_info", "video_info", null, true, null))

            /**
             * thumbnail and video_info each parse through their own companion invoke and stay null
             * when absent.
             */
            operator fun invoke(reader: ResponseReader): Highlight_video = Highlight_video(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                uri = reader.readCustomType<Uri>(FIELDS[2] as ResponseField.CustomTypeField),
                thumbnail = reader.readObject<Thumbnail>(FIELDS[3]) { reader -> Thumbnail(reader) },
                video_info = reader.readObject<Video_info>(FIELDS[4]) { reader -> Video_info(reader) }
            )
        }
    }

    /**
     * Playback metadata: duration is read as Double and the size values as Int, all nullable.
     */
    data class Video_info(
        val __typename: String,
        val height: Int?,
        val width: Int?,
        val duration: Double?
    ) {
        companion object {
            /**
             * Here height comes before width, unlike Dimension, and invoke reads them in this same
             * order.
             */
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("height", "height", null, true, null), ResponseField.forInt("width", "width", null, true, null), ResponseField.forDouble("duration", "duration", null, true, null))

            operator fun invoke(reader: ResponseReader): Video_info = Video_info(
                __typename = reader.readString(FIELDS[0])!!,
                height = reader.readInt(FIELDS[1]),
                width = reader.readInt(FIELDS[2]),
                duration = reader.readDouble(FIELDS[3])
            )
        }
    }

    /**
     * A preview image for Highlight_video, shaped like Cover_photo but with flat width and height
     * instead of a nested Dimension.
     */
    data class Thumbnail(
        val __typename: String,
        val uri: Uri?,
        val width: Int?,
        val height: Int?
    ) {
        companion object {
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null), ResponseField.forInt("width", "width", null, true, null), ResponseField.forInt("height", "height", null, true, null))

            operator fun invoke(reader: ResponseReader): Thumbnail = Thumbnail(
                __typename = reader.readString(FIELDS[0])!!,
                uri = reader.readCustomType<Uri>(FIELDS[1] as ResponseField.CustomTypeField),
                width = reader.readInt(FIELDS[2]),
                height = reader.readInt(FIELDS[3])
            )
        }
    }

    companion object {
        /**
         * Nine descriptors, indexed 0 to 8, in the same order as the constructor parameters. The
         * three enums are declared with forEnum, yet invoke reads them as strings.
         */
        val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null), ResponseField.forEnum("highlight_type", "highlight_type", null, true, null), ResponseField.forEnum("bg_color", "bg_color", null, true, null), ResponseField.forEnum("music", "music", null, true, null), ResponseField.forString("title", "title", null, true, null), ResponseField.forObject("highlight_video", "highlight_video", null, true, null), ResponseField.forObject("cover_photo", "cover_photo", null, true, null), ResponseField.forObject("posts", "posts", null, true, null))

        /**
         * safeValueOf runs only on a non-null string, so a null enum value stays null. For
         * example, a null bg_color skips HighlightCoverStyle.safeValueOf entirely. For text it
         * does not recognise, whatever safeValueOf returns decides the field.
         */
        operator fun invoke(reader: ResponseReader): HighlightData = HighlightData(
            __typename = reader.readString(FIELDS[0])!!,
            id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
            highlight_type = reader.readString(FIELDS[2])?.let { ListCreationType.safeValueOf(it) },
            bg_color = reader.readString(FIELDS[3])?.let { HighlightCoverStyle.safeValueOf(it) },
            music = reader.readString(FIELDS[4])?.let { Music.safeValueOf(it) },
            title = reader.readString(FIELDS[5]),
            highlight_video = reader.readObject<Highlight_video>(FIELDS[6]) { reader -> Highlight_video(reader) },
            cover_photo = reader.readObject<Cover_photo>(FIELDS[7]) { reader -> Cover_photo(reader) },
            posts = reader.readObject<Posts>(FIELDS[8]) { reader -> Posts(reader) }
        )
    }
}
