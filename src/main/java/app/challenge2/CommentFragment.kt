/*
 * Maps one comment object from a GraphQL response into immutable Kotlin data classes. Each nested
 * class pairs a FIELDS array, which describes the response keys, nullability and custom scalar
 * kinds, with an invoke operator that reads values from a ResponseReader by position in that
 * array. Reading starts at fromResponse, which reads the top-level fields and hands each nested
 * object to the matching invoke. Data therefore flows downward from the comment to its owner,
 * picture, reactions and attachment. Non-null fields are forced with !!, so a missing value there
 * throws instead of producing a partial object.
 */
package app.challenge2

import android.net.Uri
import app.graphql.input.CustomType
import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader

/**
 * Top-level comment. Every property except __typename is nullable, so an absent id, owner,
 * timestamp, text, reactions or attachment in the response becomes null rather than an error.
 */
data class CommentFragment(
    val __typename: String,
    val id: String?,
    val owner: Owner?,
    val creation_time: Double?,
    val comment_text: String?,
    val reactions: Reactions?,
    val attachment: Attachment?
) {
    /**
     * Comment author, built by Owner(reader). Only __typename is required, and profile_picture is
     * parsed further into Profile_picture when it is present.
     */
    data class Owner(
        val __typename: String,
        val id: String?,
        val display_name: String?,
        val is_viewer: Boolean?,
        val profile_picture: Profile_picture?
    ) {
        companion object {
            /**
             * Order matters here. invoke reads these entries by index and casts index 1 to
             * CustomTypeField, which works only because that slot is built with forCustomType;
             * reordering the entries would throw ClassCastException or read the wrong key.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forString("display_name", "display_name", null, true, null),
                ResponseField.forBoolean("is_viewer", "is_viewer", null, true, null),
                ResponseField.forObject("profile_picture", "profile_picture", null, true, null)
            )

            /**
             * Called as Owner(reader) through the companion operator. The lambda's reader
             * parameter shadows the outer one, so Profile_picture reads from the reader supplied
             * for the nested object.
             */
            operator fun invoke(reader: ResponseReader): Owner = Owner(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                display_name = reader.readString(FIELDS[2]),
                is_viewer = reader.readBoolean(FIELDS[3]),
                profile_picture = reader.readObject<Profile_picture>(FIELDS[4]) { reader -> Profile_picture(reader) }
            )
        }
    }

    /**
     * Profile picture whose concrete type is named by __typename. asPhoto carries the
     * Photo-specific fields and is null when the reader returns no fragment for it.
     */
    data class Profile_picture(
        val __typename: String,
        val asPhoto: AsPhoto?
    ) {
        companion object {
            /**
             * The second entry is a fragment guarded by a type condition on Photo, and the reader
             * uses that condition to decide whether asPhoto is filled in.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("Photo")))
                )
            )

            operator fun invoke(reader: ResponseReader): Profile_picture = Profile_picture(
                __typename = reader.readString(FIELDS[0])!!,
                asPhoto = reader.readFragment<AsPhoto>(FIELDS[1]) { reader -> AsPhoto(reader) }
            )
        }
    }

    /**
     * Photo-specific picture data. uri comes from the URL custom scalar, so the reader's handling
     * of CustomType.URL must yield an android Uri.
     */
    data class AsPhoto(
        val __typename: String,
        val id: String?,
        val uri: Uri?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null)
            )

            operator fun invoke(reader: ResponseReader): AsPhoto = AsPhoto(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                uri = reader.readCustomType<Uri>(FIELDS[2] as ResponseField.CustomTypeField)
            )
        }
    }

    /**
     * Reactions on a comment. Unlike most fields in this file, nodes is non-null both as a list
     * and for each element.
     */
    data class Reactions(
        val __typename: String,
        val nodes: List<Node>
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("nodes", "nodes", null, false, null)
            )

            /**
             * The !! on the list and on each element means that a missing list, or a single null
             * entry such as [node, null], throws NullPointerException and aborts the whole comment
             * read.
             */
            operator fun invoke(reader: ResponseReader): Reactions = Reactions(
                __typename = reader.readString(FIELDS[0])!!,
                nodes = reader.readList<Node>(FIELDS[1]) { it.readObject<Node> { reader -> Node(reader) } }!!.map { it!! }
            )
        }
    }

    /**
     * One reaction entry. Its data sits in fragments rather than in direct properties.
     */
    data class Node(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments(reader) gets the same reader as the node, so the fragment reads from the
             * node's own fields and not from a nested object.
             */
            operator fun invoke(reader: ResponseReader): Node = Node(
                __typename = reader.readString(FIELDS[0])!!,
                fragments = Fragments(reader)
            )
        }

        data class Fragments(
            val reactionFragment: ReactionFragment
        ) {
            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * reactionFragment is required. If the reader yields null for it, the !! throws
                 * and the enclosing Reactions read fails with it.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    reactionFragment = reader.readFragment<ReactionFragment>(FIELDS[0]) { reader -> ReactionFragment.read(reader) }!!
                )
            }
        }
    }

    /**
     * Comment attachment. Each as-property is filled by its own type-conditioned fragment:
     * GIFCommentAttachment for FIELDS[1] and StickerCommentAttachment for FIELDS[2]. A fragment
     * that the reader does not return stays null.
     */
    data class Attachment(
        val __typename: String,
        val asGIFCommentAttachment: AsGIFCommentAttachment?,
        val asStickerCommentAttachment: AsStickerCommentAttachment?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("GIFCommentAttachment")))
                ),
                ResponseField.forFragment(
                    "__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("StickerCommentAttachment")))
                )
            )

            operator fun invoke(reader: ResponseReader): Attachment = Attachment(
                __typename = reader.readString(FIELDS[0])!!,
                asGIFCommentAttachment = reader.readFragment<AsGIFCommentAttachment>(FIELDS[1]) { reader -> AsGIFCommentAttachment(reader) },
                asStickerCommentAttachment = reader.readFragment<AsStickerCommentAttachment>(FIELDS[2]) { reader -> AsStickerCommentAttachment(reader) }
            )
        }
    }

    /**
     * The defaults for __typename, video_info and thumbnail apply only when the class is built
     * directly. invoke passes every argument, so a parsed instance takes its __typename from the
     * response.
     */
    data class AsGIFCommentAttachment(
        val __typename: String = "GIFCommentAttachment",
        val uri: Uri?,
        val is_gif_sticker: Boolean?,
        val video_info: Video_info? = null, // Set default value
        val thumbnail: Thumbnail? = null // Set default value
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
                ResponseField.forBoolean("is_gif_sticker", "is_gif_sticker", null, true, null),
                ResponseField.forObject("video_info", "video_info", null, true, null),
                ResponseField.forObject("thumbnail", "thumbnail", null, true, null)
            )

            /**
             * video_info and thumbnail are parsed by their own invoke only through these lambdas,
             * and both fields are declared nullable, so an attachment without them is still valid.
             */
            operator fun invoke(reader: ResponseReader): AsGIFCommentAttachment = AsGIFCommentAttachment(
                __typename = reader.readString(FIELDS[0])!!,
                uri = reader.readCustomType<Uri>(FIELDS[1] as ResponseField.CustomTypeField),
                is_gif_sticker = reader.readBoolean(FIELDS[2]),
                video_info = reader.readObject<Video_info>(FIELDS[3]) { reader -> Video_info(reader) },
                thumbnail = reader.readObject<Thumbnail>(FIELDS[4]) { reader -> Thumbnail(reader) }
            )
        }
    }

    /**
     * Sticker attachment. Its size comes from a nested Dimension object rather than from flat
     * width and height fields.
     */
    data class AsStickerCommentAttachment(
        val __typename: String = "StickerCommentAttachment",
        val uri: Uri?,
        val dimension: Dimension?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
                ResponseField.forObject("dimension", "dimension", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): AsStickerCommentAttachment = AsStickerCommentAttachment(
                __typename = reader.readString(FIELDS[0])!!,
                uri = reader.readCustomType<Uri>(FIELDS[1] as ResponseField.CustomTypeField),
                dimension = reader.readObject<Dimension>(FIELDS[2]) { reader -> Dimension(reader) }
            )
        }
    }

    /**
     * Video metadata of a GIF attachment. duration is read as a plain Double field, unlike
     * creation_time, which goes through a custom scalar.
     */
    data class Video_info(
        val __typename: String,
        val duration: Double?,
        val width: Int?,
        val height: Int?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("duration", "duration", null, true, null),
                ResponseField.forInt("width", "width", null, true, null),
                ResponseField.forInt("height", "height", null, true, null)
            )

            /**
             * Each numeric field is nullable, so a missing width reads as null and callers cannot
             * assume a size is present.
             */
            operator fun invoke(reader: ResponseReader): Video_info = Video_info(
                __typename = reader.readString(FIELDS[0])!!,
                duration = reader.readDouble(FIELDS[1]),
                width = reader.readInt(FIELDS[2]),
                height = reader.readInt(FIELDS[3])
            )
        }
    }

    /**
     * Still image for a GIF attachment. It handles uri the same way AsPhoto does and adds an
     * optional pixel size.
     */
    data class Thumbnail(
        val __typename: String,
        val uri: Uri?,
        val width: Int?,
        val height: Int?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
                ResponseField.forInt("width", "width", null, true, null),
                ResponseField.forInt("height", "height", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Thumbnail = Thumbnail(
                __typename = reader.readString(FIELDS[0])!!,
                uri = reader.readCustomType<Uri>(FIELDS[1] as ResponseField.CustomTypeField),
                width = reader.readInt(FIELDS[2]),
                height = reader.readInt(FIELDS[3])
            )
        }
    }

    /**
     * Note the parameter order: height comes before width here, the reverse of Video_info and
     * Thumbnail, so positional construction must follow this declaration.
     */
    data class Dimension(
        val __typename: String = "PhotoDimension",
        val height: Int?,
        val width: Int?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("height", "height", null, true, null),
                ResponseField.forInt("width", "width", null, true, null)
            )

            /**
             * Reads height from FIELDS[1] and width from FIELDS[2], matching the order of the
             * declaration above.
             */
            operator fun invoke(reader: ResponseReader): Dimension = Dimension(
                __typename = reader.readString(FIELDS[0])!!,
                height = reader.readInt(FIELDS[1]),
                width = reader.readInt(FIELDS[2])
            )
        }
    }

    /**
     * fromResponse below reads the comment's top level and delegates each nested object to the
     * invoke operator of its type.
     */
    companion object {
        /**
         * invoke reads by index (0 to 6), so this order must stay in step with it; insert
         * new fields at the end or update every index.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
            ResponseField.forObject("owner", "owner", null, true, null),
            ResponseField.forCustomType("creation_time", "creation_time", null, true, CustomType.TIME, null),
            ResponseField.forString("comment_text", "comment_text", null, true, null),
            ResponseField.forObject("reactions", "reactions", null, true, null),
            ResponseField.forObject("attachment", "attachment", null, true, null)
        )

        // Reads a comment fragment from a GraphQL response; __typename must be present.
        fun fromResponse(reader: ResponseReader): CommentFragment {
            // Read first and forced with !!, so a response without __typename fails at once with
            // NullPointerException, before any nested object is parsed.
            val __typenameField: String = reader.readString(FIELDS[0])!!
            // The cast relies on FIELDS[1] having been built with forCustomType. The ID scalar is
            // taken as a String.
            val idField: String? = reader.readCustomType(FIELDS[1] as ResponseField.CustomTypeField)
            // The declared type is nullable, so an absent owner can come back as null. A required
            // field missing inside an owner that is present still throws through Owner's !!.
            val ownerField: Owner? = reader.readObject(FIELDS[2]) { reader -> Owner(reader) }
            // creation_time uses the TIME custom scalar, so whatever the reader produces for
            // CustomType.TIME must be a Double to fit this declared type.
            val creationTimeField: Double? = reader.readCustomType(FIELDS[3] as ResponseField.CustomTypeField)
            val commentTextField: String? = reader.readString(FIELDS[4])
            // Reactions can be null as a whole, but once present its nodes list and every node
            // inside it must be non-null.
            val reactionsField: Reactions? = reader.readObject(FIELDS[5]) { reader -> Reactions(reader) }
            // Attachment reading delegates to the two type-conditioned fragments, so a comment can
            // carry an attachment object whose as-properties are both null.
            val attachmentField: Attachment? = reader.readObject(FIELDS[6]) { reader -> Attachment(reader) }

            // Return the constructed object using the mapped values
            return CommentFragment(
                __typename = __typenameField,
                id = idField,
                owner = ownerField,
                creation_time = creationTimeField,
                comment_text = commentTextField,
                reactions = reactionsField,
                attachment = attachmentField
            )
        }
    }
}
