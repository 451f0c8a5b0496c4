/*
 * Turns one feed post from a GraphQL response into a tree of immutable Kotlin data classes.
 * BasicFeedPost.fromReader reads the top-level fields. Each nested object is built by its own
 * class's companion invoke, which the parent passes as a lambda to readObject, readFragment or
 * readList, so parsing goes depth-first through owner, milestone_moment, attachment, comments and
 * reactions. Every class keeps a FIELDS array of ResponseField descriptors, and its reader looks
 * fields up by array index, so the order of FIELDS and the indices in the matching reader must
 * stay in step. Attachment is a union with one nullable slot per concrete type, each read through
 * a fragment entry with a type condition; challenge responses, comments and reactions are handed
 * to ChallengeResponseDetails, CommentFragment and ReactionFragment.
 */
package app.challenge2

import android.net.Uri
import app.graphql.input.ChallengeResponseType
import app.graphql.input.CustomType
import app.graphql.input.MomentIcon
import app.graphql.input.Music
import app.graphql.input.MusicProvider
import app.graphql.input.PostDisplayStyle
import app.graphql.input.RepeatInterval
import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader

/**
 * Root of the parsed tree. Only __typename is non-null; every other top-level property may come
 * back null and must be null-checked by consumers. Every nested type is declared inside this
 * class, so names such as BasicFeedPost.Owner are scoped here, and the numbered variants
 * (Dimension1, Thumbnail2 and so on) are separate types that cannot be swapped for one another.
 */
data class BasicFeedPost(
        val __typename: String,
        val id: String?,
        val post_creation_time: Int?,
        val creation_time: Double?,
        val caption_text: String?,
        val owner: Owner?,
        val milestone_moment: Milestone_moment?,
        val attachment: Attachment?,
        val comments: Comments?,
        val reactions: Reactions?
) {

    /**
     * Unlike the nested types, which are built through operator invoke, the root is built by
     * calling BasicFeedPost.fromReader(reader) on this companion.
     */
    companion object {
        /**
         * Each entry gives the response key, the schema field name, the arguments (null for all of
         * these), whether the field is optional and, for custom scalars, the scalar type.
         * __typename is the only entry with optional set to false. fromReader reads entries 0 to 9
         * by position, so FIELDS[5] must stay owner; inserting an entry before owner would shift
         * every later index and mismatch the reads.
         */
        val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forInt("post_creation_time", "post_creation_time", null, true, null),
                ResponseField.forCustomType("creation_time", "creation_time", null, true, CustomType.TIME, null),
                ResponseField.forString("caption_text", "caption_text", null, true, null),
                ResponseField.forObject("owner", "owner", null, true, null),
                ResponseField.forObject("milestone_moment", "milestone_moment", null, true, null),
                ResponseField.forObject("attachment", "attachment", null, true, null),
                ResponseField.forObject("comments", "comments", null, true, null),
                ResponseField.forObject("reactions", "reactions", null, true, null)
        )

        // Reads a post from a GraphQL response, field by field in FIELDS order.
        fun fromReader(reader: ResponseReader): BasicFeedPost {

            // Arguments are evaluated in the order written, which is also FIELDS order. The !! on
            // __typename throws NullPointerException if the reader returns null for it. Entries 1
            // and 3 are cast to CustomTypeField, and the cast holds only because both were built
            // with forCustomType. Each object lambda receives a nested reader that shadows the
            // outer name, so inside the lambda reader refers to the child object.
            return BasicFeedPost(
                    __typename = reader.readString(FIELDS[0])!!,
                    id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                    post_creation_time = reader.readInt(FIELDS[2]),
                    creation_time = reader.readCustomType<Double>(FIELDS[3] as ResponseField.CustomTypeField),
                    caption_text = reader.readString(FIELDS[4]),
                    owner = reader.readObject(FIELDS[5]) { reader -> Owner(reader) },
                    milestone_moment = reader.readObject(FIELDS[6]) { reader -> Milestone_moment(reader) },
                    attachment = reader.readObject(FIELDS[7]) { reader -> Attachment(reader) },
                    comments = reader.readObject(FIELDS[8]) { reader -> Comments(reader) },
                    reactions = reader.readObject(FIELDS[9]) { reader -> Reactions(reader) }
            )
        }
    }

    /**
     * Photo shape used only for the post owner's profile picture. It is filled only through
     * Profile_picture's Photo fragment, never read directly from the post.
     */
    data class AsPhoto(
        val __typename: String,
        val id: String?,
        val uri: Uri?
    ) {
        companion object {
            /**
             * The uri entry carries no size arguments, unlike the uri entries of
             * AsPhotoAttachment, so the server's default form of the URL is requested.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null)
            )

            /**
             * Entries 1 and 2 are both custom scalars: id uses the ID scalar read as a String, and
             * uri uses the URL scalar read as a Uri. That is why both entries are cast before
             * reading.
             */
            operator fun invoke(reader: ResponseReader): AsPhoto = AsPhoto(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                uri = reader.readCustomType<Uri>(FIELDS[2] as ResponseField.CustomTypeField)
            )
        }
    }

    /**
     * Wrapper around an optional Photo fragment. Apart from __typename, asPhoto is its only
     * content and is null whenever the reader yields nothing for the Photo condition.
     */
    data class Profile_picture(
        val __typename: String,
        val asPhoto: AsPhoto?
    ) {
        companion object {
            /**
             * Index 0 is the plain __typename string. Index 1 shares that name but is a fragment
             * entry whose condition lists only "Photo", and that condition list is what sets the
             * two apart.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment(
                            "__typename", "__typename", listOf(
                                    ResponseField.Condition.typeCondition(arrayOf("Photo"))
                            )
                    )
            )

            /**
             * The result of readFragment is kept even when it is null, with no !!. This differs
             * from the Fragments classes further down, which require a value.
             */
            operator fun invoke(reader: ResponseReader): Profile_picture = Profile_picture(
                __typename = reader.readString(FIELDS[0])!!,
                asPhoto = reader.readFragment<AsPhoto>(FIELDS[1]) { reader -> AsPhoto(reader) }
            )
        }

    }

    /**
     * Author of the post. is_viewer is a nullable Boolean, so it has three states (true, false and
     * null); a check like == true treats null as false, while !! would throw.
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
             * profile_picture at index 4 is an object entry. Its nested reader is handed to
             * Profile_picture in invoke.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forString("display_name", "display_name", null, true, null),
                    ResponseField.forBoolean("is_viewer", "is_viewer", null, true, null),
                    ResponseField.forObject("profile_picture", "profile_picture", null, true, null)
            )

            /**
             * The fields are read in FIELDS order. Only id needs the CustomTypeField cast;
             * display_name and is_viewer use plain string and boolean reads.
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
     * moment_date uses the TIME scalar read as a Double, like the root creation_time. moment_icon
     * and moment_repeat_type are schema enums kept as Kotlin enum values after conversion.
     */
    data class Milestone_moment(
        val __typename: String,
        val id: String?,
        val moment_date: Double?,
        val moment_icon: MomentIcon?,
        val moment_name: String?,
        val moment_repeat_type: RepeatInterval?
    ) {
        companion object {
            /**
             * The enum entries at indices 3 and 5 are declared with forEnum but read as strings in
             * invoke. The string-to-enum conversion happens afterwards.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forCustomType("moment_date", "moment_date", null, true, CustomType.TIME, null),
                    ResponseField.forEnum("moment_icon", "moment_icon", null, true, null),
                    ResponseField.forString("moment_name", "moment_name", null, true, null),
                    ResponseField.forEnum("moment_repeat_type", "moment_repeat_type", null, true, null)
            )

            /**
             * For the two enum fields, ?.let passes the raw string to safeValueOf only when it is
             * non-null. A missing value becomes null without safeValueOf being called, and any
             * non-null string goes to MomentIcon.safeValueOf or RepeatInterval.safeValueOf
             * unchanged.
             */
            operator fun invoke(reader: ResponseReader): Milestone_moment = Milestone_moment(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                moment_date = reader.readCustomType<Double>(FIELDS[2] as ResponseField.CustomTypeField),
                moment_icon = reader.readString(FIELDS[3])?.let { MomentIcon.safeValueOf(it) },
                moment_name = reader.readString(FIELDS[4]),
                moment_repeat_type = reader.readString(FIELDS[5])?.let { RepeatInterval.safeValueOf(it) }
            )
        }
    }

    /**
     * Text-note variant of Attachment. font_size is a plain Double declared with forDouble rather
     * than a custom scalar, so it needs no cast. note_color stays a raw string with no colour
     * parsing at this level.
     */
    data class AsNoteAttachment(
        val __typename: String,
        val id: String?,
        val note_text: String?,
        val font: String?,
        val font_size: Double?,
        val note_color: String?
    ) {
        companion object {
            /**
             * Only index 1 is a custom scalar here. Indices 2 to 5 are ordinary scalars whose read
             * method must match the factory used: string, string, double, string.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forString("note_text", "note_text", null, true, null),
                    ResponseField.forString("font", "font", null, true, null),
                    ResponseField.forDouble("font_size", "font_size", null, true, null),
                    ResponseField.forString("note_color", "note_color", null, true, null)
            )

            /**
             * Each field is read independently, so a note with text but no font becomes
             * AsNoteAttachment(note_text = text, font = null, ...) without failing.
             */
            operator fun invoke(reader: ResponseReader): AsNoteAttachment = AsNoteAttachment(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                note_text = reader.readString(FIELDS[2]),
                font = reader.readString(FIELDS[3]),
                font_size = reader.readDouble(FIELDS[4]),
                note_color = reader.readString(FIELDS[5])
            )
        }
    }

    /**
     * Width and height pair used only by Cover_art. Dimension1 to Dimension5 have the same kind of
     * fields but are separate types, each tied to one parent, so moving a value from one to
     * another means copying it.
     */
    data class Dimension(
        val __typename: String,
        val width: Int?,
        val height: Int?
    ) {
        companion object {
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("width", "width", null, true, null),
                    ResponseField.forInt("height", "height", null, true, null)
            )

            /**
             * Width and height are nullable independently. A response with width 640 and no height
             * yields Dimension(width = 640, height = null).
             */
            operator fun invoke(reader: ResponseReader): Dimension = Dimension(
                __typename = reader.readString(FIELDS[0])!!,
                width = reader.readInt(FIELDS[1]),
                height = reader.readInt(FIELDS[2])
            )
        }
    }

    /**
     * Cover art for AsSongAttachment. Cover_art1 has the same fields for playlists but refers to
     * Dimension1 instead of Dimension.
     */
    data class Cover_art(
        val __typename: String,
        val id: String?,
        val uri: Uri?,
        val dimension: Dimension?
    ) {
        companion object {
            /**
             * dimension at index 3 is an object entry. Its nested reader is handed to Dimension in
             * invoke.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
                    ResponseField.forObject("dimension", "dimension", null, true, null)
            )

            /**
             * uri is cast and read as a Uri. dimension goes through readObject, so a missing
             * object leaves dimension null rather than an empty Dimension.
             */
            operator fun invoke(reader: ResponseReader): Cover_art = Cover_art(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                uri = reader.readCustomType<Uri>(FIELDS[2] as ResponseField.CustomTypeField),
                dimension = reader.readObject<Dimension>(FIELDS[3]) { reader -> Dimension(reader) }
            )
        }

    }

    /**
     * song_uri is declared as a plain string, while song_redirect_url is a URL scalar read as a
     * Uri and song_id is an ID scalar. The two link-like fields therefore arrive with different
     * Kotlin types.
     */
    data class AsSongAttachment(
        val __typename: String,
        val id: String?,
        val artist_name: String?,
        val song_name: String?,
        val song_uri: String?,
        val song_id: String?,
        val song_redirect_url: Uri?,
        val duration_ms: Int?,
        val music_source: MusicProvider?,
        val cover_art: Cover_art?
    ) {
        companion object {
            /**
             * The custom-scalar entries are at indices 1, 5 and 6, the enum at 8 and the object at
             * 9. invoke relies on exactly these positions for its casts and reads.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forString("artist_name", "artist_name", null, true, null),
                    ResponseField.forString("song_name", "song_name", null, true, null),
                    ResponseField.forString("song_uri", "song_uri", null, true, null),
                    ResponseField.forCustomType("song_id", "song_id", null, true, CustomType.ID, null),
                    ResponseField.forCustomType("song_redirect_url", "song_redirect_url", null, true, CustomType.URL, null),
                    ResponseField.forInt("duration_ms", "duration_ms", null, true, null),
                    ResponseField.forEnum("music_source", "music_source", null, true, null),
                    ResponseField.forObject("cover_art", "cover_art", null, true, null)
            )

            /**
             * music_source is read as a string and turned into a MusicProvider through safeValueOf
             * only when present. cover_art goes down into Cover_art with its own nested reader.
             */
            operator fun invoke(reader: ResponseReader): AsSongAttachment = AsSongAttachment(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                artist_name = reader.readString(FIELDS[2]),
                song_name = reader.readString(FIELDS[3]),
                song_uri = reader.readString(FIELDS[4]),
                song_id = reader.readCustomType<String>(FIELDS[5] as ResponseField.CustomTypeField),
                song_redirect_url = reader.readCustomType<Uri>(FIELDS[6] as ResponseField.CustomTypeField),
                duration_ms = reader.readInt(FIELDS[7]),
                music_source = reader.readString(FIELDS[8])?.let { MusicProvider.safeValueOf(it) },
                cover_art = reader.readObject<Cover_art>(FIELDS[9]) { reader -> Cover_art(reader) }
            )
        }

    }

    /**
     * Width and height for Cover_art1 only. It is a separate type from Dimension even though its
     * fields and order match.
     */
    data class Dimension1(
        val __typename: String,
        val width: Int?,
        val height: Int?
    ) {
        companion object {
            /**
             * The entry order is __typename, width, height, the same as Dimension, so index 1 is
             * width and index 2 is height.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("width", "width", null, true, null),
                    ResponseField.forInt("height", "height", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Dimension1 = Dimension1(
                __typename = reader.readString(FIELDS[0])!!,
                width = reader.readInt(FIELDS[1]),
                height = reader.readInt(FIELDS[2])
            )
        }
    }

    /**
     * Playlist cover art. It has the same fields and order as Cover_art, but its dimension is a
     * Dimension1.
     */
    data class Cover_art1(
        val __typename: String,
        val id: String?,
        val uri: Uri?,
        val dimension: Dimension1?
    ) {
        companion object {
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
                    ResponseField.forObject("dimension", "dimension", null, true, null)
            )

            /**
             * The nested dimension lambda builds a Dimension1, keeping playlist art separate from
             * song art.
             */
            operator fun invoke(reader: ResponseReader): Cover_art1 = Cover_art1(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                uri = reader.readCustomType<Uri>(FIELDS[2] as ResponseField.CustomTypeField),
                dimension = reader.readObject<Dimension1>(FIELDS[3]) { reader -> Dimension1(reader) }
            )
        }

    }

    /**
     * Playlist variant of Attachment. playlist_uri is a plain string, while playlist_id and
     * playlist_snapshot_id are ID scalars and playlist_redirect_url is a URL scalar read as a Uri.
     */
    data class AsPlaylistAttachment(
        val __typename: String,
        val id: String?,
        val playlist_name: String?,
        val playlist_uri: String?,
        val playlist_id: String?,
        val total_tracks: Int?,
        val playlist_redirect_url: Uri?,
        val playlist_snapshot_id: String?,
        val music_source: MusicProvider?,
        val cover_art: Cover_art1?
    ) {
        companion object {
            /**
             * The custom-scalar entries are at indices 1, 4, 6 and 7, each needing a cast in
             * invoke. total_tracks at index 5 is a plain Int.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forString("playlist_name", "playlist_name", null, true, null),
                    ResponseField.forString("playlist_uri", "playlist_uri", null, true, null),
                    ResponseField.forCustomType("playlist_id", "playlist_id", null, true, CustomType.ID, null),
                    ResponseField.forInt("total_tracks", "total_tracks", null, true, null),
                    ResponseField.forCustomType("playlist_redirect_url", "playlist_redirect_url", null, true, CustomType.URL, null),
                    ResponseField.forCustomType("playlist_snapshot_id", "playlist_snapshot_id", null, true, CustomType.ID, null),
                    ResponseField.forEnum("music_source", "music_source", null, true, null),
                    ResponseField.forObject("cover_art", "cover_art", null, true, null)
            )

            /**
             * The read at index 7 uses the ID scalar even though the property is a plain String.
             * music_source is converted through MusicProvider.safeValueOf only when the string is
             * present.
             */
            operator fun invoke(reader: ResponseReader): AsPlaylistAttachment = AsPlaylistAttachment(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                playlist_name = reader.readString(FIELDS[2]),
                playlist_uri = reader.readString(FIELDS[3]),
                playlist_id = reader.readCustomType<String>(FIELDS[4] as ResponseField.CustomTypeField),
                total_tracks = reader.readInt(FIELDS[5]),
                playlist_redirect_url = reader.readCustomType<Uri>(FIELDS[6] as ResponseField.CustomTypeField),
                playlist_snapshot_id = reader.readCustomType<String>(FIELDS[7] as ResponseField.CustomTypeField),
                music_source = reader.readString(FIELDS[8])?.let { MusicProvider.safeValueOf(it) },
                cover_art = reader.readObject<Cover_art1>(FIELDS[9]) { reader -> Cover_art1(reader) }
            )
        }

    }

    /**
     * Width and height for AsPhotoAttachment only.
     */
    data class Dimension2(
        val __typename: String,
        val width: Int?,
        val height: Int?
    ) {
        companion object {
            /**
             * The entry order matches Dimension, so index 1 is width and index 2 is height.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("width", "width", null, true, null),
                    ResponseField.forInt("height", "height", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Dimension2 = Dimension2(
                __typename = reader.readString(FIELDS[0])!!,
                width = reader.readInt(FIELDS[1]),
                height = reader.readInt(FIELDS[2])
            )
        }
    }

    /**
     * Photo variant of Attachment. uri and preview_uri both come from the schema's single uri
     * field, requested twice with different size arguments.
     */
    data class AsPhotoAttachment(
        val __typename: String,
        val id: String?,
        val uri: Uri?,
        val preview_uri: Uri?,
        val dimension: Dimension2?,
        val is_privacy_filter_enabled: Boolean?
    ) {
        companion object {
            /**
             * Each uri entry passes an arguments map with a dimension (width and height as
             * strings) and resize_mode CONTAIN. Index 2 asks for 2048 by 2048 and index 3 for 320
             * by 320. Because their response keys differ ("uri" and "preview_uri"), both results
             * sit side by side in one object.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forCustomType("uri", "uri", mapOf(
                            "dimension" to mapOf("width" to "2048", "height" to "2048"),
                            "resize_mode" to "CONTAIN"
                    ), true, CustomType.URL, null),
                    // preview_uri is the same "uri" field requested at a smaller size
                    ResponseField.forCustomType("preview_uri", "uri", mapOf(
                            "dimension" to mapOf("width" to "320", "height" to "320"),
                            "resize_mode" to "CONTAIN"
                    ), true, CustomType.URL, null),
                    ResponseField.forObject("dimension", "dimension", null, true, null),
                    ResponseField.forBoolean("is_privacy_filter_enabled", "is_privacy_filter_enabled", null, true, null)
            )

            /**
             * Index 2 fills uri and index 3 fills preview_uri. Both are Uri values, so swapping
             * the indices would quietly swap the large and small images with no type error.
             */
            operator fun invoke(reader: ResponseReader): AsPhotoAttachment = AsPhotoAttachment(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                uri = reader.readCustomType<Uri>(FIELDS[2] as ResponseField.CustomTypeField),
                preview_uri = reader.readCustomType<Uri>(FIELDS[3] as ResponseField.CustomTypeField),
                dimension = reader.readObject<Dimension2>(FIELDS[4]) { reader -> Dimension2(reader) },
                is_privacy_filter_enabled = reader.readBoolean(FIELDS[5])
            )
        }

    }

    /**
     * Width and height for AsStickerAttachment only.
     */
    data class Dimension3(
        val __typename: String,
        val width: Int?,
        val height: Int?
    ) {
        companion object {
            /**
             * Same entry order as Dimension: index 1 is width and index 2 is height.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("width", "width", null, true, null),
                    ResponseField.forInt("height", "height", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Dimension3 = Dimension3(
                __typename = reader.readString(FIELDS[0])!!,
                width = reader.readInt(FIELDS[1]),
                height = reader.readInt(FIELDS[2])
            )
        }
    }

    /**
     * Sticker variant of Attachment. Unlike AsPhotoAttachment, the full uri passes no size
     * arguments; only preview_uri asks for the 320 by 320 CONTAIN form. There is no privacy-filter
     * flag.
     */
    data class AsStickerAttachment(
        val __typename: String,
        val id: String?,
        val uri: Uri?,
        val preview_uri: Uri?,
        val dimension: Dimension3?
    ) {
        companion object {
            /**
             * Index 2 (uri) has a null arguments map, while index 3 (preview_uri) reuses the field
             * name uri with the 320 by 320 CONTAIN arguments, so the two are distinct requests.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
                    ResponseField.forCustomType("preview_uri", "uri", mapOf(
                            "dimension" to mapOf("width" to "320", "height" to "320"),
                            "resize_mode" to "CONTAIN"
                    ), true, CustomType.URL, null),
                    ResponseField.forObject("dimension", "dimension", null, true, null)
            )

            /**
             * There are five reads. Indices 2 and 3 both produce a Uri, so their order must match
             * FIELDS.
             */
            operator fun invoke(reader: ResponseReader): AsStickerAttachment = AsStickerAttachment(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                uri = reader.readCustomType<Uri>(FIELDS[2] as ResponseField.CustomTypeField),
                preview_uri = reader.readCustomType<Uri>(FIELDS[3] as ResponseField.CustomTypeField),
                dimension = reader.readObject<Dimension3>(FIELDS[4]) { reader -> Dimension3(reader) }
            )
        }

    }

    /**
     * Voice variant of Attachment. metering_levels is a non-null list of non-null Doubles, whereas
     * duration is a nullable plain Double.
     */
    data class AsVoiceAttachment(
        val __typename: String,
        val id: String?,
        val duration: Double?,
        val recording_uri: Uri?,
        val metering_levels: List<Double>
    ) {
        companion object {
            /**
             * metering_levels is the only entry besides __typename declared with optional set to
             * false.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forDouble("duration", "duration", null, true, null),
                    ResponseField.forCustomType("recording_uri", "recording_uri", null, true, CustomType.URL, null),
                    ResponseField.forList("metering_levels", "metering_levels", null, false, null)
            )

            /**
             * readList reads each element with readDouble. The !! throws NullPointerException if
             * the list is missing, and map { it!! } throws at the first null element, so [0.1,
             * null, 0.3] fails the read instead of yielding a shorter list.
             */
            operator fun invoke(reader: ResponseReader): AsVoiceAttachment = AsVoiceAttachment(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                duration = reader.readDouble(FIELDS[2]),
                recording_uri = reader.readCustomType<Uri>(FIELDS[3] as ResponseField.CustomTypeField),
                metering_levels = reader.readList<Double>(FIELDS[4]) { it.readDouble() }!!.map { it!! }
            )
        }
    }

    /**
     * Width and height for Card_asset. It declares height before width, the reverse of the other
     * Dimension types.
     */
    data class Dimension4(
        val __typename: String,
        val height: Int?,
        val width: Int?
    ) {
        companion object {
            /**
             * Index 1 is height and index 2 is width here. Code copied from another Dimension
             * reader would mix up the two.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("height", "height", null, true, null),
                    ResponseField.forInt("width", "width", null, true, null)
            )

            /**
             * The reads follow this type's reversed order: index 1 fills height and index 2 fills
             * width.
             */
            operator fun invoke(reader: ResponseReader): Dimension4 = Dimension4(
                __typename = reader.readString(FIELDS[0])!!,
                height = reader.readInt(FIELDS[1]),
                width = reader.readInt(FIELDS[2])
            )
        }
    }

    /**
     * Image used by AsCardAttachment, with its own Dimension4 size.
     */
    data class Card_asset(
        val __typename: String,
        val id: String?,
        val uri: Uri?,
        val dimension: Dimension4?
    ) {
        companion object {
            /**
             * Same layout as Cover_art: __typename, id, uri and an object dimension at index 3.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
                    ResponseField.forObject("dimension", "dimension", null, true, null)
            )

            /**
             * id and uri are cast and read as custom scalars. dimension goes down into Dimension4.
             */
            operator fun invoke(reader: ResponseReader): Card_asset = Card_asset(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                uri = reader.readCustomType<Uri>(FIELDS[2] as ResponseField.CustomTypeField),
                dimension = reader.readObject<Dimension4>(FIELDS[3]) { reader -> Dimension4(reader) }
            )
        }

    }

    /**
     * Card variant of Attachment, combining a text message with an optional Card_asset image.
     */
    data class AsCardAttachment(
        val __typename: String,
        val id: String?,
        val message: String?,
        val card_asset: Card_asset?
    ) {
        companion object {
            /**
             * card_asset at index 3 is the only object entry.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forString("message", "message", null, true, null),
                    ResponseField.forObject("card_asset", "card_asset", null, true, null)
            )

            /**
             * message is a plain string read. card_asset is null whenever the response has no
             * object for it.
             */
            operator fun invoke(reader: ResponseReader): AsCardAttachment = AsCardAttachment(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                message = reader.readString(FIELDS[2]),
                card_asset = reader.readObject<Card_asset>(FIELDS[3]) { reader -> Card_asset(reader) }
            )
        }

    }

    /**
     * Preview image for AsVideoAttachment. Thumbnail1 (GIF) has the same layout, while Thumbnail2
     * (highlight video) puts uri first.
     */
    data class Thumbnail(
        val __typename: String,
        val width: Int?,
        val height: Int?,
        val uri: Uri?
    ) {
        companion object {
            /**
             * uri is last here, at index 3, after width and height.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("width", "width", null, true, null),
                    ResponseField.forInt("height", "height", null, true, null),
                    ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null)
            )

            /**
             * Only index 3 needs the CustomTypeField cast.
             */
            operator fun invoke(reader: ResponseReader): Thumbnail = Thumbnail(
                __typename = reader.readString(FIELDS[0])!!,
                width = reader.readInt(FIELDS[1]),
                height = reader.readInt(FIELDS[2]),
                uri = reader.readCustomType<Uri>(FIELDS[3] as ResponseField.CustomTypeField)
            )
        }
    }

    /**
     * Height, width and duration for AsVideoAttachment. duration is a plain Double declared with
     * forDouble.
     */
    data class Video_info(
        val __typename: String,
        val height: Int?,
        val width: Int?,
        val duration: Double?
    ) {
        companion object {
            /**
             * Height comes before width, so index 1 is height and index 2 is width.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("height", "height", null, true, null),
                    ResponseField.forInt("width", "width", null, true, null),
                    ResponseField.forDouble("duration", "duration", null, true, null)
            )

            /**
             * The reads follow FIELDS order: height, width, then duration.
             */
            operator fun invoke(reader: ResponseReader): Video_info = Video_info(
                __typename = reader.readString(FIELDS[0])!!,
                height = reader.readInt(FIELDS[1]),
                width = reader.readInt(FIELDS[2]),
                duration = reader.readDouble(FIELDS[3])
            )
        }
    }

    /**
     * Video variant of Attachment. thumbnail and video_info are separate nested objects, so either
     * can be null while the other is present.
     */
    data class AsVideoAttachment(
        val __typename: String,
        val id: String?,
        val uri: Uri?,
        val is_privacy_filter_enabled: Boolean?,
        val thumbnail: Thumbnail?,
        val video_info: Video_info?
    ) {
        companion object {
            /**
             * Object entries are at indices 4 and 5. is_privacy_filter_enabled at index 3 is a
             * plain nullable Boolean.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
                    ResponseField.forBoolean("is_privacy_filter_enabled", "is_privacy_filter_enabled", null, true, null),
                    ResponseField.forObject("thumbnail", "thumbnail", null, true, null),
                    ResponseField.forObject("video_info", "video_info", null, true, null)
            )

            /**
             * The two nested lambdas each get their own reader for the child object, building
             * Thumbnail and Video_info respectively.
             */
            operator fun invoke(reader: ResponseReader): AsVideoAttachment = AsVideoAttachment(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                uri = reader.readCustomType<Uri>(FIELDS[2] as ResponseField.CustomTypeField),
                is_privacy_filter_enabled = reader.readBoolean(FIELDS[3]),
                thumbnail = reader.readObject<Thumbnail>(FIELDS[4]) { reader -> Thumbnail(reader) },
                video_info = reader.readObject<Video_info>(FIELDS[5]) { reader -> Video_info(reader) }
            )
        }


    }

    /**
     * Preview image for AsGIFAttachment, with the same fields and order as Thumbnail.
     */
    data class Thumbnail1(
        val __typename: String,
        val width: Int?,
        val height: Int?,
        val uri: Uri?
    ) {
        companion object {
            /**
             * Entry order is __typename, width, height, uri, with the URL scalar at index 3.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("width", "width", null, true, null),
                    ResponseField.forInt("height", "height", null, true, null),
                    ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null)
            )

            /**
             * The read at index 3 gives a Uri; width and height are independent nullable Ints.
             */
            operator fun invoke(reader: ResponseReader): Thumbnail1 = Thumbnail1(
                __typename = reader.readString(FIELDS[0])!!,
                width = reader.readInt(FIELDS[1]),
                height = reader.readInt(FIELDS[2]),
                uri = reader.readCustomType<Uri>(FIELDS[3] as ResponseField.CustomTypeField)
            )
        }
    }

    /**
     * GIF variant of Attachment: a Uri plus an optional Thumbnail1.
     */
    data class AsGIFAttachment(
        val __typename: String,
        val id: String?,
        val uri: Uri?,
        val thumbnail: Thumbnail1?
    ) {
        companion object {
            /**
             * thumbnail at index 3 is the only object entry.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
                    ResponseField.forObject("thumbnail", "thumbnail", null, true, null)
            )

            /**
             * The nested lambda builds a Thumbnail1, not a Thumbnail, so video and GIF previews
             * stay separate types.
             */
            operator fun invoke(reader: ResponseReader): AsGIFAttachment = AsGIFAttachment(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                uri = reader.readCustomType<Uri>(FIELDS[2] as ResponseField.CustomTypeField),
                thumbnail = reader.readObject<Thumbnail1>(FIELDS[3]) { reader -> Thumbnail1(reader) }
            )
        }

    }

    /**
     * Same shape as AsPhoto, but reached through Profile_picture1 for the people offered as
     * answers to a question.
     */
    data class AsPhoto1(
        val __typename: String,
        val id: String?,
        val uri: Uri?
    ) {
        companion object {
            /**
             * There are no arguments on uri, matching AsPhoto.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null)
            )

            /**
             * Both custom scalars are cast before reading, as in AsPhoto.
             */
            operator fun invoke(reader: ResponseReader): AsPhoto1 = AsPhoto1(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                uri = reader.readCustomType<Uri>(FIELDS[2] as ResponseField.CustomTypeField)
            )
        }
    }

    /**
     * Photo-conditioned wrapper for Possible_user_answer. Its fragment slot is named asPhoto1
     * rather than asPhoto.
     */
    data class Profile_picture1(
        val __typename: String,
        val asPhoto1: AsPhoto1?
    ) {
        companion object {
            /**
             * As in Profile_picture, index 1 is a fragment entry with a single "Photo" type
             * condition.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment(
                            "__typename", "__typename", listOf(
                                    ResponseField.Condition.typeCondition(arrayOf("Photo"))
                            )
                    )
            )

            /**
             * The fragment result is stored as it comes back, null included.
             */
            operator fun invoke(reader: ResponseReader): Profile_picture1 = Profile_picture1(
                __typename = reader.readString(FIELDS[0])!!,
                asPhoto1 = reader.readFragment<AsPhoto1>(FIELDS[1]) { reader -> AsPhoto1(reader) }
            )
        }

    }

    /**
     * One element of Question.possible_user_answers: an id, a name and an optional picture.
     */
    data class Possible_user_answer(
        val __typename: String,
        val id: String?,
        val name: String?,
        val profile_picture: Profile_picture1?
    ) {
        companion object {
            /**
             * profile_picture at index 3 is an object entry read through Profile_picture1.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forString("name", "name", null, true, null),
                    ResponseField.forObject("profile_picture", "profile_picture", null, true, null)
            )

            /**
             * The nested reader for profile_picture builds a Profile_picture1, which in turn reads
             * its own Photo fragment.
             */
            operator fun invoke(reader: ResponseReader): Possible_user_answer = Possible_user_answer(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                name = reader.readString(FIELDS[2]),
                profile_picture = reader.readObject<Profile_picture1>(FIELDS[3]) { reader -> Profile_picture1(reader) }
            )
        }

    }

    /**
     * Two colours for a question category, kept as raw strings. Any format checking is left to
     * whoever reads them.
     */
    data class Category_color_info(
        val __typename: String,
        val main_card_color: String?,
        val bottom_color: String?
    ) {
        companion object {
            /**
             * Both colour entries are plain optional strings.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("main_card_color", "main_card_color", null, true, null),
                    ResponseField.forString("bottom_color", "bottom_color", null, true, null)
            )

            /**
             * A category with only a main colour yields bottom_color = null.
             */
            operator fun invoke(reader: ResponseReader): Category_color_info = Category_color_info(
                __typename = reader.readString(FIELDS[0])!!,
                main_card_color = reader.readString(FIELDS[1]),
                bottom_color = reader.readString(FIELDS[2])
            )
        }
    }

    /**
     * Width and height for Icon only.
     */
    data class Dimension5(
        val __typename: String,
        val width: Int?,
        val height: Int?
    ) {
        companion object {
            /**
             * Same order as Dimension: index 1 is width and index 2 is height.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("width", "width", null, true, null),
                    ResponseField.forInt("height", "height", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Dimension5 = Dimension5(
                __typename = reader.readString(FIELDS[0])!!,
                width = reader.readInt(FIELDS[1]),
                height = reader.readInt(FIELDS[2])
            )
        }
    }

    /**
     * Category icon. Unlike most types here it has no id entry.
     */
    data class Icon(
        val __typename: String,
        val uri: Uri?,
        val dimension: Dimension5?
    ) {
        companion object {
            /**
             * Because there is no id, uri sits at index 1 and dimension at index 2, one position
             * earlier than in Cover_art.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
                    ResponseField.forObject("dimension", "dimension", null, true, null)
            )

            /**
             * The cast is on FIELDS[1], the uri entry; index 2 goes down into Dimension5.
             */
            operator fun invoke(reader: ResponseReader): Icon = Icon(
                __typename = reader.readString(FIELDS[0])!!,
                uri = reader.readCustomType<Uri>(FIELDS[1] as ResponseField.CustomTypeField),
                dimension = reader.readObject<Dimension5>(FIELDS[2]) { reader -> Dimension5(reader) }
            )
        }

    }

    /**
     * Category attached to a Question, with text fields, colour info and an icon.
     */
    data class Question_category(
        val __typename: String,
        val id: String?,
        val category_name: String?,
        val category_type_string: String?,
        val category_description: String?,
        val category_color_info: Category_color_info?,
        val icon: Icon?
    ) {
        companion object {
            /**
             * The object entries are at indices 5 and 6; indices 2 to 4 are plain strings.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forString("category_name", "category_name", null, true, null),
                    ResponseField.forString("category_type_string", "category_type_string", null, true, null),
                    ResponseField.forString("category_description", "category_description", null, true, null),
                    ResponseField.forObject("category_color_info", "category_color_info", null, true, null),
                    ResponseField.forObject("icon", "icon", null, true, null)
            )

            /**
             * The two nested objects are read independently, so a category may have colour info
             * but no icon, or the reverse.
             */
            operator fun invoke(reader: ResponseReader): Question_category = Question_category(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                category_name = reader.readString(FIELDS[2]),
                category_type_string = reader.readString(FIELDS[3]),
                category_description = reader.readString(FIELDS[4]),
                category_color_info = reader.readObject<Category_color_info>(FIELDS[5]) { reader -> Category_color_info(reader) },
                icon = reader.readObject<Icon>(FIELDS[6]) { reader -> Icon(reader) }
            )
        }


    }

    /**
     * A challenge question. Both answer lists are non-null, but their elements may be null, as
     * their List<...?> types show.
     */
    data class Question(
        val __typename: String,
        val id: String?,
        val question_text: String?,
        val question_format: PostDisplayStyle?,
        val question_type_string: String?,
        val possible_user_answers: List<Possible_user_answer?>,
        val possible_text_answers: List<String?>,
        val question_category: Question_category?
    ) {
        companion object {
            /**
             * The two list entries at indices 5 and 6 are declared with optional set to false.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forString("question_text", "question_text", null, true, null),
                    ResponseField.forEnum("question_format", "question_format", null, true, null),
                    ResponseField.forString("question_type_string", "question_type_string", null, true, null),
                    ResponseField.forList("possible_user_answers", "possible_user_answers", null, false, null),
                    ResponseField.forList("possible_text_answers", "possible_text_answers", null, false, null),
                    ResponseField.forObject("question_category", "question_category", null, true, null)
            )

            /**
             * question_format is converted through PostDisplayStyle.safeValueOf only when present.
             * Each list uses !!, so a missing list throws. Elements are read item by item, user
             * answers through readObject into Possible_user_answer and text answers through
             * readString. Null elements are kept, so ["Yes", null] stays a list of two.
             */
            operator fun invoke(reader: ResponseReader): Question = Question(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                question_text = reader.readString(FIELDS[2]),
                question_format = reader.readString(FIELDS[3])?.let { PostDisplayStyle.safeValueOf(it) },
                question_type_string = reader.readString(FIELDS[4]),
                possible_user_answers = reader.readList<Possible_user_answer>(FIELDS[5]) { it.readObject<Possible_user_answer> { reader -> Possible_user_answer(reader) } }!!,
                possible_text_answers = reader.readList<String>(FIELDS[6]) { it.readString() }!!,
                question_category = reader.readObject<Question_category>(FIELDS[7]) { reader -> Question_category(reader) }
            )
        }


    }

    /**
     * The user who started the challenge, with both display_name and name as separate optional
     * strings.
     */
    data class Challenge_initiator(
        val __typename: String,
        val id: String?,
        val display_name: String?,
        val name: String?
    ) {
        companion object {
            /**
             * Only id is a custom scalar; the other entries are plain strings.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forString("display_name", "display_name", null, true, null),
                    ResponseField.forString("name", "name", null, true, null)
            )

            /**
             * The fields are read in FIELDS order, with a cast only at index 1.
             */
            operator fun invoke(reader: ResponseReader): Challenge_initiator = Challenge_initiator(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                display_name = reader.readString(FIELDS[2]),
                name = reader.readString(FIELDS[3])
            )
        }
    }

    /**
     * The initiator's answer, read as a shared ChallengeResponseDetails through the nested
     * Fragments holder.
     */
    data class Challenge_initiator_response(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * Both entries describe the __typename string; invoke reads only index 0.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments gets the same reader, not a nested one, so the fragment is read from the
             * same response object as __typename.
             */
            operator fun invoke(reader: ResponseReader): Challenge_initiator_response = Challenge_initiator_response(
                __typename = reader.readString(FIELDS[0])!!,
                fragments = Fragments(reader)
            )
        }

        /**
         * Holds exactly one ChallengeResponseDetails, which is non-null by type.
         */
        data class Fragments(
            val challengeResponseDetails: ChallengeResponseDetails
        ) {
            companion object {
                /**
                 * A single fragment entry keyed on __typename with no type condition.
                 */
                val FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The lambda hands parsing to ChallengeResponseDetails.parse. The trailing !!
                 * throws NullPointerException if readFragment returns null, so a response cannot
                 * be built without its details.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    challengeResponseDetails = reader.readFragment<ChallengeResponseDetails>(FIELDS[0]) { reader -> ChallengeResponseDetails.parse(reader) }!!
                )
            }
        }
    }

    /**
     * The recipient of the challenge. It adds an is_viewer flag to the fields of
     * Challenge_initiator.
     */
    data class Challenge_recipient(
        val __typename: String,
        val id: String?,
        val is_viewer: Boolean?,
        val display_name: String?,
        val name: String?
    ) {
        companion object {
            /**
             * is_viewer sits at index 2, ahead of the two name strings, so the indices differ from
             * Challenge_initiator.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forBoolean("is_viewer", "is_viewer", null, true, null),
                    ResponseField.forString("display_name", "display_name", null, true, null),
                    ResponseField.forString("name", "name", null, true, null)
            )

            /**
             * Index 2 is read as a Boolean, and indices 3 and 4 as strings.
             */
            operator fun invoke(reader: ResponseReader): Challenge_recipient = Challenge_recipient(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                is_viewer = reader.readBoolean(FIELDS[2]),
                display_name = reader.readString(FIELDS[3]),
                name = reader.readString(FIELDS[4])
            )
        }
    }

    /**
     * The recipient's answer. It is built like Challenge_initiator_response but with its own
     * Fragments type.
     */
    data class Challenge_recipient_response(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * As in the initiator response, only index 0 is read by invoke.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The same reader is passed to Fragments, so the details come from this object's own
             * fields.
             */
            operator fun invoke(reader: ResponseReader): Challenge_recipient_response = Challenge_recipient_response(
                __typename = reader.readString(FIELDS[0])!!,
                fragments = Fragments(reader)
            )
        }

        /**
         * Separate from Challenge_initiator_response.Fragments even though both wrap
         * ChallengeResponseDetails.
         */
        data class Fragments(
            val challengeResponseDetails: ChallengeResponseDetails
        ) {
            companion object {
                val FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The same !! rule applies here: missing details throw instead of producing a
                 * response without them.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    challengeResponseDetails = reader.readFragment<ChallengeResponseDetails>(FIELDS[0]) { reader -> ChallengeResponseDetails.parse(reader) }!!
                )
            }
        }
    }

    /**
     * Challenge variant of Attachment. Each participant and each response is a separately nullable
     * object, so a challenge whose recipient has not answered can leave
     * challenge_recipient_response null.
     */
    data class AsChallengeAttachment(
        val __typename: String,
        val id: String?,
        val response_format: ChallengeResponseType?,
        val question: Question?,
        val challenge_initiator: Challenge_initiator?,
        val challenge_initiator_response: Challenge_initiator_response?,
        val challenge_recipient: Challenge_recipient?,
        val challenge_recipient_response: Challenge_recipient_response?
    ) {
        companion object {
            /**
             * response_format at index 2 is an enum entry; indices 3 to 7 are objects, each read
             * by its own class.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forEnum("response_format", "response_format", null, true, null),
                    ResponseField.forObject("question", "question", null, true, null),
                    ResponseField.forObject("challenge_initiator", "challenge_initiator", null, true, null),
                    ResponseField.forObject("challenge_initiator_response", "challenge_initiator_response", null, true, null),
                    ResponseField.forObject("challenge_recipient", "challenge_recipient", null, true, null),
                    ResponseField.forObject("challenge_recipient_response", "challenge_recipient_response", null, true, null)
            )

            /**
             * response_format becomes a ChallengeResponseType through safeValueOf only when
             * present. The five nested reads each use a fresh child reader and go down into the
             * matching class.
             */
            operator fun invoke(reader: ResponseReader): AsChallengeAttachment = AsChallengeAttachment(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                response_format = reader.readString(FIELDS[2])?.let { ChallengeResponseType.safeValueOf(it) },
                question = reader.readObject<Question>(FIELDS[3]) { reader -> Question(reader) },
                challenge_initiator = reader.readObject<Challenge_initiator>(FIELDS[4]) { reader -> Challenge_initiator(reader) },
                challenge_initiator_response = reader.readObject<Challenge_initiator_response>(FIELDS[5]) { reader -> Challenge_initiator_response(reader) },
                challenge_recipient = reader.readObject<Challenge_recipient>(FIELDS[6]) { reader -> Challenge_recipient(reader) },
                challenge_recipient_response = reader.readObject<Challenge_recipient_response>(FIELDS[7]) { reader -> Challenge_recipient_response(reader) }
            )
        }





    }

    /**
     * Preview image for Highlight_video. Here uri comes before width and height, unlike Thumbnail
     * and Thumbnail1.
     */
    data class Thumbnail2(
        val __typename: String,
        val uri: Uri?,
        val width: Int?,
        val height: Int?
    ) {
        companion object {
            /**
             * Index 1 is uri, index 2 is width and index 3 is height.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
                    ResponseField.forInt("width", "width", null, true, null),
                    ResponseField.forInt("height", "height", null, true, null)
            )

            /**
             * The cast applies to FIELDS[1] because uri moved up. Reusing Thumbnail's indices
             * would cast the width entry and fail.
             */
            operator fun invoke(reader: ResponseReader): Thumbnail2 = Thumbnail2(
                __typename = reader.readString(FIELDS[0])!!,
                uri = reader.readCustomType<Uri>(FIELDS[1] as ResponseField.CustomTypeField),
                width = reader.readInt(FIELDS[2]),
                height = reader.readInt(FIELDS[3])
            )
        }
    }

    /**
     * Height, width and duration for Highlight_video, with the same layout as Video_info.
     */
    data class Video_info1(
        val __typename: String,
        val height: Int?,
        val width: Int?,
        val duration: Double?
    ) {
        companion object {
            /**
             * Height comes first at index 1 and width at index 2.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("height", "height", null, true, null),
                    ResponseField.forInt("width", "width", null, true, null),
                    ResponseField.forDouble("duration", "duration", null, true, null)
            )

            /**
             * duration is a plain Double read from index 3.
             */
            operator fun invoke(reader: ResponseReader): Video_info1 = Video_info1(
                __typename = reader.readString(FIELDS[0])!!,
                height = reader.readInt(FIELDS[1]),
                width = reader.readInt(FIELDS[2]),
                duration = reader.readDouble(FIELDS[3])
            )
        }
    }

    /**
     * Video inside a highlight, with its own Thumbnail2 and Video_info1 types.
     */
    data class Highlight_video(
        val __typename: String,
        val id: String?,
        val uri: Uri?,
        val thumbnail: Thumbnail2?,
        val video_info: Video_info1?
    ) {
        companion object {
            /**
             * The object entries are thumbnail at index 3 and video_info at index 4.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
                    ResponseField.forObject("thumbnail", "thumbnail", null, true, null),
                    ResponseField.forObject("video_info", "video_info", null, true, null)
            )

            /**
             * Each nested object is read on its own and may be null independently.
             */
            operator fun invoke(reader: ResponseReader): Highlight_video = Highlight_video(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                uri = reader.readCustomType<Uri>(FIELDS[2] as ResponseField.CustomTypeField),
                thumbnail = reader.readObject<Thumbnail2>(FIELDS[3]) { reader -> Thumbnail2(reader) },
                video_info = reader.readObject<Video_info1>(FIELDS[4]) { reader -> Video_info1(reader) }
            )
        }


    }

    /**
     * Highlight content: an optional video, a title and a music choice held as the Music enum.
     */
    data class Highlight(
        val __typename: String,
        val highlight_video: Highlight_video?,
        val title: String?,
        val music: Music?
    ) {
        companion object {
            /**
             * music at index 3 is declared with forEnum and read as a string.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("highlight_video", "highlight_video", null, true, null),
                    ResponseField.forString("title", "title", null, true, null),
                    ResponseField.forEnum("music", "music", null, true, null)
            )

            /**
             * music becomes a Music value through safeValueOf only when the string is present;
             * otherwise it is null.
             */
            operator fun invoke(reader: ResponseReader): Highlight = Highlight(
                __typename = reader.readString(FIELDS[0])!!,
                highlight_video = reader.readObject<Highlight_video>(FIELDS[1]) { reader -> Highlight_video(reader) },
                title = reader.readString(FIELDS[2]),
                music = reader.readString(FIELDS[3])?.let { Music.safeValueOf(it) }
            )
        }

    }

    /**
     * Highlight variant of Attachment, wrapping a single optional Highlight.
     */
    data class AsHighlightAttachment(
        val __typename: String,
        val id: String?,
        val highlight: Highlight?
    ) {
        companion object {
            /**
             * highlight at index 2 is the only object entry.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forObject("highlight", "highlight", null, true, null)
            )

            /**
             * The nested reader for the highlight builds a Highlight, which then reads its video
             * and music.
             */
            operator fun invoke(reader: ResponseReader): AsHighlightAttachment = AsHighlightAttachment(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                highlight = reader.readObject<Highlight>(FIELDS[2]) { reader -> Highlight(reader) }
            )
        }

    }

    /**
     * A song reduced to a name and a redirect link read as a Uri.
     */
    data class Song(
        val __typename: String,
        val song_name: String?,
        val song_redirect_url: Uri?
    ) {
        companion object {
            /**
             * song_redirect_url at index 2 is the only custom scalar.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("song_name", "song_name", null, true, null),
                    ResponseField.forCustomType("song_redirect_url", "song_redirect_url", null, true, CustomType.URL, null)
            )

            /**
             * Only index 2 needs the CustomTypeField cast.
             */
            operator fun invoke(reader: ResponseReader): Song = Song(
                __typename = reader.readString(FIELDS[0])!!,
                song_name = reader.readString(FIELDS[1]),
                song_redirect_url = reader.readCustomType<Uri>(FIELDS[2] as ResponseField.CustomTypeField)
            )
        }
    }

    /**
     * Recent-song variant of Attachment. Unlike AsSongAttachment, the song details are nested in a
     * Song object rather than held directly on the attachment.
     */
    data class AsRecentSongPostAttachment(
        val __typename: String,
        val id: String?,
        val song: Song?
    ) {
        companion object {
            /**
             * song at index 2 is an object entry.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forObject("song", "song", null, true, null)
            )

            /**
             * A null song object leaves song null; id is still read on its own.
             */
            operator fun invoke(reader: ResponseReader): AsRecentSongPostAttachment = AsRecentSongPostAttachment(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                song = reader.readObject<Song>(FIELDS[2]) { reader -> Song(reader) }
            )
        }

    }

    /**
     * Mood label and colour, both kept as raw strings.
     */
    data class Mood(
        val __typename: String,
        val mood_string: String?,
        val mood_color: String?
    ) {
        companion object {
            /**
             * Both entries are plain optional strings.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("mood_string", "mood_string", null, true, null),
                    ResponseField.forString("mood_color", "mood_color", null, true, null)
            )

            /**
             * Each string may be null on its own.
             */
            operator fun invoke(reader: ResponseReader): Mood = Mood(
                __typename = reader.readString(FIELDS[0])!!,
                mood_string = reader.readString(FIELDS[1]),
                mood_color = reader.readString(FIELDS[2])
            )
        }
    }

    /**
     * Mood variant of Attachment, wrapping an optional Mood.
     */
    data class AsMoodPostAttachment(
        val __typename: String,
        val id: String?,
        val mood: Mood?
    ) {
        companion object {
            /**
             * mood at index 2 is the only object entry.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forObject("mood", "mood", null, true, null)
            )

            /**
             * The nested reader for mood builds a Mood.
             */
            operator fun invoke(reader: ResponseReader): AsMoodPostAttachment = AsMoodPostAttachment(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                mood = reader.readObject<Mood>(FIELDS[2]) { reader -> Mood(reader) }
            )
        }

    }

    /**
     * Text-message variant of Attachment, with no nested objects.
     */
    data class AsTextMessagePostAttachment(
        val __typename: String,
        val id: String?,
        val text_message: String?
    ) {
        companion object {
            /**
             * text_message at index 2 is a plain optional string.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forString("text_message", "text_message", null, true, null)
            )

            /**
             * Only id needs a cast; text_message is a plain string read.
             */
            operator fun invoke(reader: ResponseReader): AsTextMessagePostAttachment = AsTextMessagePostAttachment(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                text_message = reader.readString(FIELDS[2])
            )
        }
    }

    /**
     * Union holder for the post attachment, with fourteen nullable slots, one per concrete
     * attachment type. A consumer looks for the non-null slot or branches on __typename; nothing
     * in this class enforces that at most one slot is set.
     */
    data class Attachment(
        val __typename: String,
        val asNoteAttachment: AsNoteAttachment?,
        val asSongAttachment: AsSongAttachment?,
        val asPlaylistAttachment: AsPlaylistAttachment?,
        val asPhotoAttachment: AsPhotoAttachment?,
        val asStickerAttachment: AsStickerAttachment?,
        val asVoiceAttachment: AsVoiceAttachment?,
        val asCardAttachment: AsCardAttachment?,
        val asVideoAttachment: AsVideoAttachment?,
        val asGIFAttachment: AsGIFAttachment?,
        val asChallengeAttachment: AsChallengeAttachment?,
        val asHighlightAttachment: AsHighlightAttachment?,
        val asRecentSongPostAttachment: AsRecentSongPostAttachment?,
        val asMoodPostAttachment: AsMoodPostAttachment?,
        val asTextMessagePostAttachment: AsTextMessagePostAttachment?
    ) {
        companion object {
            /**
             * Index 0 is the plain __typename. Indices 1 to 14 are fragment entries, each with a
             * condition naming one type. The type name at index i must pair with the class read at
             * index i in invoke; for example, index 4 names "PhotoAttachment" and is read into
             * AsPhotoAttachment.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment(
                            "__typename", "__typename", listOf(
                                    ResponseField.Condition.typeCondition(arrayOf("NoteAttachment"))
                            )
                    ),
                    ResponseField.forFragment(
                            "__typename", "__typename", listOf(
                                    ResponseField.Condition.typeCondition(arrayOf("SongAttachment"))
                            )
                    ),
                    ResponseField.forFragment(
                            "__typename", "__typename", listOf(
                                    ResponseField.Condition.typeCondition(arrayOf("PlaylistAttachment"))
                            )
                    ),
                    ResponseField.forFragment(
                            "__typename", "__typename", listOf(
                                    ResponseField.Condition.typeCondition(arrayOf("PhotoAttachment"))
                            )
                    ),
                    ResponseField.forFragment(
                            "__typename", "__typename", listOf(
                                    ResponseField.Condition.typeCondition(arrayOf("StickerAttachment"))
                            )
                    ),
                    ResponseField.forFragment(
                            "__typename", "__typename", listOf(
                                    ResponseField.Condition.typeCondition(arrayOf("VoiceAttachment"))
                            )
                    ),
                    ResponseField.forFragment(
                            "__typename", "__typename", listOf(
                                    ResponseField.Condition.typeCondition(arrayOf("CardAttachment"))
                            )
                    ),
                    ResponseField.forFragment(
                            "__typename", "__typename", listOf(
                                    ResponseField.Condition.typeCondition(arrayOf("VideoAttachment"))
                            )
                    ),
                    ResponseField.forFragment(
                            "__typename", "__typename", listOf(
                                    ResponseField.Condition.typeCondition(arrayOf("GIFAttachment"))
                            )
                    ),
                    ResponseField.forFragment(
                            "__typename", "__typename", listOf(
                                    ResponseField.Condition.typeCondition(arrayOf("ChallengeAttachment"))
                            )
                    ),
                    ResponseField.forFragment(
                            "__typename", "__typename", listOf(
                                    ResponseField.Condition.typeCondition(arrayOf("HighlightAttachment"))
                            )
                    ),
                    ResponseField.forFragment(
                            "__typename", "__typename", listOf(
                                    ResponseField.Condition.typeCondition(arrayOf("RecentSongPostAttachment"))
                            )
                    ),
                    ResponseField.forFragment(
                            "__typename", "__typename", listOf(
                                    ResponseField.Condition.typeCondition(arrayOf("MoodPostAttachment"))
                            )
                    ),
                    ResponseField.forFragment(
                            "__typename", "__typename", listOf(
                                    ResponseField.Condition.typeCondition(arrayOf("TextMessagePostAttachment"))
                            )
                    )
            )

            /**
             * All fourteen readFragment calls run for every attachment, in FIELDS order. None uses
             * !!, so any slot for which the reader returns nothing stays null, and only the type
             * condition at each index decides which variant a slot expects.
             */
            operator fun invoke(reader: ResponseReader): Attachment = Attachment(
                __typename = reader.readString(FIELDS[0])!!,
                asNoteAttachment = reader.readFragment<AsNoteAttachment>(FIELDS[1]) { reader -> AsNoteAttachment(reader) },
                asSongAttachment = reader.readFragment<AsSongAttachment>(FIELDS[2]) { reader -> AsSongAttachment(reader) },
                asPlaylistAttachment = reader.readFragment<AsPlaylistAttachment>(FIELDS[3]) { reader -> AsPlaylistAttachment(reader) },
                asPhotoAttachment = reader.readFragment<AsPhotoAttachment>(FIELDS[4]) { reader -> AsPhotoAttachment(reader) },
                asStickerAttachment = reader.readFragment<AsStickerAttachment>(FIELDS[5]) { reader -> AsStickerAttachment(reader) },
                asVoiceAttachment = reader.readFragment<AsVoiceAttachment>(FIELDS[6]) { reader -> AsVoiceAttachment(reader) },
                asCardAttachment = reader.readFragment<AsCardAttachment>(FIELDS[7]) { reader -> AsCardAttachment(reader) },
                asVideoAttachment = reader.readFragment<AsVideoAttachment>(FIELDS[8]) { reader -> AsVideoAttachment(reader) },
                asGIFAttachment = reader.readFragment<AsGIFAttachment>(FIELDS[9]) { reader -> AsGIFAttachment(reader) },
                asChallengeAttachment = reader.readFragment<AsChallengeAttachment>(FIELDS[10]) { reader -> AsChallengeAttachment(reader) },
                asHighlightAttachment = reader.readFragment<AsHighlightAttachment>(FIELDS[11]) { reader -> AsHighlightAttachment(reader) },
                asRecentSongPostAttachment = reader.readFragment<AsRecentSongPostAttachment>(FIELDS[12]) { reader -> AsRecentSongPostAttachment(reader) },
                asMoodPostAttachment = reader.readFragment<AsMoodPostAttachment>(FIELDS[13]) { reader -> AsMoodPostAttachment(reader) },
                asTextMessagePostAttachment = reader.readFragment<AsTextMessagePostAttachment>(FIELDS[14]) { reader -> AsTextMessagePostAttachment(reader) }
            )
        }














    }

    /**
     * A comment node whose content is read as a CommentFragment through the nested Fragments
     * holder.
     */
    data class Node(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * invoke reads only index 0; the fragment comes from Fragments.FIELDS.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments gets the same reader, so the comment fragment is read from this node's own
             * fields.
             */
            operator fun invoke(reader: ResponseReader): Node = Node(
                __typename = reader.readString(FIELDS[0])!!,
                fragments = Fragments(reader)
            )
        }

        /**
         * Holds one CommentFragment, which is non-null by type.
         */
        data class Fragments(
            val commentFragment: CommentFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Parsing is handed to CommentFragment.fromResponse. The !! throws
                 * NullPointerException if no fragment comes back, so a node cannot exist without
                 * its comment.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    commentFragment = reader.readFragment<CommentFragment>(FIELDS[0]) { reader -> CommentFragment.fromResponse(reader) }!!
                )
            }
        }
    }

    /**
     * A post's comments as a non-null list of nullable Node entries.
     */
    data class Comments(
        val __typename: String,
        val nodes: List<Node?>
    ) {
        companion object {
            /**
             * nodes is declared with optional set to false, matching the !! in invoke.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("nodes", "nodes", null, false, null)
            )

            /**
             * The !! throws if the nodes list is missing. Each element is read with readObject
             * into a Node, so a response with no comments gives an empty nodes list.
             */
            operator fun invoke(reader: ResponseReader): Comments = Comments(
                __typename = reader.readString(FIELDS[0])!!,
                nodes = reader.readList<Node>(FIELDS[1]) { it.readObject<Node> { reader -> Node(reader) } }!!
            )
        }

    }

    /**
     * A reaction node, built the same way as Node but holding a ReactionFragment.
     */
    data class Node1(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * As in Node, invoke reads only index 0.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The same reader goes to Fragments, so the reaction is read from this node's own
             * fields.
             */
            operator fun invoke(reader: ResponseReader): Node1 = Node1(
                __typename = reader.readString(FIELDS[0])!!,
                fragments = Fragments(reader)
            )
        }

        /**
         * Holds one ReactionFragment, which is non-null by type.
         */
        data class Fragments(
            val reactionFragment: ReactionFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Parsing is handed to ReactionFragment.read, and !! rejects a missing fragment
                 * with NullPointerException.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    reactionFragment = reader.readFragment<ReactionFragment>(FIELDS[0]) { reader -> ReactionFragment.read(reader) }!!
                )
            }
        }

    }

    /**
     * A post's reactions as a non-null list of nullable Node1 entries.
     */
    data class Reactions(
        val __typename: String,
        val nodes: List<Node1?>
    ) {
        companion object {
            /**
             * nodes is declared with optional set to false, like Comments.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("nodes", "nodes", null, false, null)
            )

            /**
             * The list itself must be present (!!), while each element is read through readObject
             * into Node1 and may be null.
             */
            operator fun invoke(reader: ResponseReader): Reactions = Reactions(
                __typename = reader.readString(FIELDS[0])!!,
                nodes = reader.readList<Node1>(FIELDS[1]) { it.readObject<Node1> { reader -> Node1(reader) } }!!
            )
        }


    }
}
