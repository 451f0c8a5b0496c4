/*
 * Turns one GraphQL response into a tree of immutable model objects. StatusDetailInfo holds an
 * optional Space, which branches into the current viewer, the viewer's partner and today's moods.
 * These reach down to photo fragments and their dimensions. Each class has a companion FIELDS
 * array describing its response fields and an invoke operator that reads those fields from an
 * Apollo ResponseReader by array index. Nested objects are handed to the child class's invoke
 * through readObject or readFragment, so parsing runs top-down from StatusDetailInfo(reader). The
 * hand-written equals, hashCode and toString in each class use all of that class's properties,
 * recursing into child objects.
 */
package app.challenge2

import android.net.Uri
import app.graphql.input.ConnectionStatus
import app.graphql.input.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Root of the parsed tree. typename is non-null because the companion invoke applies !! to the
 * required __typename field. space is null when the reader yields no space object.
 */
class StatusDetailInfo(
    val typename: String,
    val space: Space?
) {
    /**
     * Identity is checked first as a shortcut. The is-check then rejects null and every other
     * class. Comparing space delegates to Space.equals, which recurses down the tree, so two roots
     * are equal only when their entire nested trees match value by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusDetailInfo) return false
        val o: StatusDetailInfo = other
        return this.typename == o.typename && this.space == o.space
    }

    /**
     * Starts from 31 times the typename hash and adds space's hash, or 0 when space is null; for
     * example, a null space gives exactly 31*h. Int arithmetic wraps silently on overflow. It uses
     * the same two properties as equals, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result: Int = 31 * typename.hashCode()
        result += space?.hashCode() ?: 0
        return result
    }

    /**
     * Printing space calls Space.toString, which calls its children's toString in turn, so the
     * whole tree is printed inline. Labels use the response keys, such as __typename, rather than
     * the Kotlin property names.
     */
    override fun toString(): String = StringBuilder("StatusDetailInfo(").apply {
        append("__typename=$typename, ")
        append("space=$space)")
    }.toString()

    /**
     * Width and height of a photo in the current viewer's branch, reached only through
     * AsPhoto.dimension. Both numbers are optional and stay null when the reader returns no int
     * for them.
     */
    class Dimension(
        val typename: String,
        val width: Int?,
        val height: Int?
    ) {
        // The is-check accepts only Dimension, so a Dimension1 holding identical values is never
        // equal to a Dimension.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Dimension) return false
            val o: Dimension = other
            return this.typename == o.typename
                    && this.width == o.width
                    && this.height == o.height
        }

        // Chains the properties with multiply-by-31 steps, using 0 for a null int. For example,
        // width null and height 5 give ((31*h + 0) * 31) + 5 = 961*h + 5, where h is the typename
        // hash.
        override fun hashCode(): Int {
            var result: Int = 31 * typename.hashCode()
            result += width ?: 0
            result *= 31
            result += height ?: 0
            return result
        }

        override fun toString(): String = StringBuilder("Dimension(").apply {
            append("__typename=$typename, ")
            append("width=$width, ")
            append("height=$height)")
        }.toString()

        companion object {
            // invoke reads these entries by position, so index 0 must stay __typename, and width
            // and height must stay at 1 and 2. The optional flag is false only for __typename;
            // every other entry here is optional.
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("width", "width", null, true, null),
                ResponseField.forInt("height", "height", null, true, null)
            )

            // The !! throws NullPointerException if the reader yields null for __typename. readInt
            // results are kept as they come, so a missing width or height simply stays null.
            operator fun invoke(reader: ResponseReader): Dimension = Dimension(
                typename = reader.readString(FIELDS[0])!!,
                width = reader.readInt(FIELDS[1]),
                height = reader.readInt(FIELDS[2])
            )
        }
    }

    /**
     * The Photo-specific view of the viewer's profile picture. It is filled through a fragment
     * spread, so its __typename, id, uri and dimension are read from the same response object as
     * the enclosing ProfilePicture, not from a nested one.
     */
    class AsPhoto(
        val typename: String,
        val id: String?,
        val uri: Uri?,
        val dimension: Dimension?
    ) {
        /**
         * Comparing dimension delegates to Dimension.equals. Two AsPhoto objects with equal id and
         * uri but different sizes are therefore unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsPhoto) return false
            val o: AsPhoto = other
            return this.typename == o.typename
                    && this.id == o.id
                    && this.uri == o.uri
                    && this.dimension == o.dimension
        }

        /**
         * Four properties chained with multiply-by-31 steps, null counting as 0. The result
         * expands to 29791*h + 961*id + 31*uri + dimension, wrapping on Int overflow.
         */
        override fun hashCode(): Int {
            var result: Int = 31 * typename.hashCode()
            result += id?.hashCode() ?: 0
            result *= 31
            result += uri?.hashCode() ?: 0
            result *= 31
            result += dimension?.hashCode() ?: 0
            return result
        }

        override fun toString(): String = StringBuilder("AsPhoto(").apply {
            append("__typename=$typename, ")
            append("id=$id, ")
            append("uri=$uri, ")
            append("dimension=$dimension)")
        }.toString()

        companion object {
            // Indexes 1 and 2 must stay forCustomType entries, because invoke casts them to
            // ResponseField.CustomTypeField. id maps to CustomType.ID and uri to CustomType.URL.
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
                ResponseField.forObject("dimension", "dimension", null, true, null)
            )

            // Moving a non-custom entry into index 1 or 2 of FIELDS would make the cast throw
            // ClassCastException. The type arguments String and Uri must match what the reader
            // produces for those custom types. The lambda's own reader parameter shadows the outer
            // one, so Dimension reads from the nested dimension object.
            operator fun invoke(reader: ResponseReader): AsPhoto = AsPhoto(
                typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                uri = reader.readCustomType<Uri>(FIELDS[2] as ResponseField.CustomTypeField),
                dimension = reader.readObject<Dimension>(FIELDS[3]) { reader -> Dimension(reader) }
            )
        }
    }

    /**
     * Wrapper for the viewer's profile picture. asPhoto is set only when the picture matches the
     * Photo type condition declared in FIELDS.
     */
    class ProfilePicture(
        val typename: String,
        val asPhoto: AsPhoto?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProfilePicture) return false
            val o: ProfilePicture = other
            return this.typename == o.typename && this.asPhoto == o.asPhoto
        }

        override fun hashCode(): Int {
            var result: Int = 31 * typename.hashCode()
            result += asPhoto?.hashCode() ?: 0
            return result
        }

        /**
         * The printed label is Profile_picture, not the class name, so searching logs for
         * ProfilePicture will not find it.
         */
        override fun toString(): String = StringBuilder("Profile_picture(").apply {
            append("__typename=$typename, ")
            append("asPhoto=$asPhoto)")
        }.toString()

        companion object {
            // The fragment entry reuses __typename as its response name. Its type condition lists
            // only Photo, so no other picture type gets a typed view.
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                // Fragment that only applies when the picture is a Photo
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("Photo"))))
            )

            // When the object's typename is not Photo, readFragment gives null and asPhoto stays
            // null. When it matches, AsPhoto.invoke reads from the same object, which is why
            // AsPhoto has its own __typename field.
            operator fun invoke(reader: ResponseReader): ProfilePicture = ProfilePicture(
                typename = reader.readString(FIELDS[0])!!,
                asPhoto = reader.readFragment<AsPhoto>(FIELDS[1]) { reader -> AsPhoto(reader) }
            )
        }
    }

    /**
     * The signed-in viewer inside a Space: an optional id, display name and profile picture,
     * alongside the required typename.
     */
    class CurrentViewer(
        val typename: String,
        val id: String?,
        val displayName: String?,
        val profilePicture: ProfilePicture?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CurrentViewer) return false
            val o: CurrentViewer = other
            return this.typename == o.typename
                    && this.id == o.id
                    && this.displayName == o.displayName
                    && this.profilePicture == o.profilePicture
        }

        /**
         * Four properties chained with multiply-by-31 steps, null counting as 0. Equal viewers
         * hash alike because the same properties feed equals.
         */
        override fun hashCode(): Int {
            var result: Int = 31 * typename.hashCode()
            result += id?.hashCode() ?: 0
            result *= 31
            result += displayName?.hashCode() ?: 0
            result *= 31
            result += profilePicture?.hashCode() ?: 0
            return result
        }

        override fun toString(): String = StringBuilder("Current_viewer(").apply {
            append("__typename=$typename, ")
            append("id=$id, ")
            append("display_name=$displayName, ")
            append("profile_picture=$profilePicture)")
        }.toString()

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forString("display_name", "display_name", null, true, null),
                ResponseField.forObject("profile_picture", "profile_picture", null, true, null)
            )

            // id goes through the ID custom type and comes back as a String; display_name is a
            // plain string read. profile_picture is parsed only when the reader yields an object,
            // otherwise it stays null.
            operator fun invoke(reader: ResponseReader): CurrentViewer = CurrentViewer(
                typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                displayName = reader.readString(FIELDS[2]),
                profilePicture = reader.readObject<ProfilePicture>(FIELDS[3]) { reader -> ProfilePicture(reader) }
            )
        }
    }

    /**
     * A song entry under the partner branch. songRedirectUrl comes from the URL custom type as an
     * android.net.Uri.
     */
    class RecentlyPlayedSong(
        val typename: String,
        val songName: String?,
        val songRedirectUrl: Uri?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RecentlyPlayedSong) return false
            val o: RecentlyPlayedSong = other
            return this.typename == o.typename
                    && this.songName == o.songName
                    && this.songRedirectUrl == o.songRedirectUrl
        }

        /**
         * Starts at 31*h, adds the songName hash, multiplies by 31, then adds the Uri hash. With
         * both null the result is 961*h.
         */
        override fun hashCode(): Int {
            var result: Int = 31 * typename.hashCode()
            result += songName?.hashCode() ?: 0
            result *= 31
            result += songRedirectUrl?.hashCode() ?: 0
            return result
        }

        override fun toString(): String = StringBuilder("Recently_played_song(").apply {
            append("__typename=$typename, ")
            append("song_name=$songName, ")
            append("song_redirect_url=$songRedirectUrl)")
        }.toString()

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("song_name", "song_name", null, true, null),
                ResponseField.forCustomType("song_redirect_url", "song_redirect_url", null, true, CustomType.URL, null)
            )

            // Reads fields in FIELDS order. Index 2 is cast to CustomTypeField, so it must remain
            // the forCustomType entry.
            operator fun invoke(reader: ResponseReader): RecentlyPlayedSong = RecentlyPlayedSong(
                typename = reader.readString(FIELDS[0])!!,
                songName = reader.readString(FIELDS[1]),
                songRedirectUrl = reader.readCustomType<Uri>(FIELDS[2] as ResponseField.CustomTypeField)
            )
        }
    }

    /**
     * Same shape and parsing as Dimension, but used only under AsPhoto1 in the partner's picture
     * branch. The separate type means sizes from the two branches never compare equal to each
     * other.
     */
    class Dimension1(
        val typename: String,
        val width: Int?,
        val height: Int?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Dimension1) return false
            val o: Dimension1 = other
            return this.typename == o.typename
                    && this.width == o.width
                    && this.height == o.height
        }

        override fun hashCode(): Int {
            var result: Int = 31 * typename.hashCode()
            result += width ?: 0
            result *= 31
            result += height ?: 0
            return result
        }

        override fun toString(): String = StringBuilder("Dimension1(").apply {
            append("__typename=$typename, ")
            append("width=$width, ")
            append("height=$height)")
        }.toString()

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("width", "width", null, true, null),
                ResponseField.forInt("height", "height", null, true, null)
            )

            // Same reads as Dimension.invoke: !! throws on a null __typename, and width and height
            // pass through as nullable ints.
            operator fun invoke(reader: ResponseReader): Dimension1 = Dimension1(
                typename = reader.readString(FIELDS[0])!!,
                width = reader.readInt(FIELDS[1]),
                height = reader.readInt(FIELDS[2])
            )
        }
    }

    /**
     * The Photo view of the partner's profile picture. It mirrors AsPhoto, but its dimension is a
     * Dimension1, so AsPhoto and AsPhoto1 values never compare equal.
     */
    class AsPhoto1(
        val typename: String,
        val id: String?,
        val uri: Uri?,
        val dimension: Dimension1?
    ) {
        /**
         * The is-check accepts only AsPhoto1. Comparing dimension delegates to Dimension1.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsPhoto1) return false
            val o: AsPhoto1 = other
            return this.typename == o.typename
                    && this.id == o.id
                    && this.uri == o.uri
                    && this.dimension == o.dimension
        }

        override fun hashCode(): Int {
            var result: Int = 31 * typename.hashCode()
            result += id?.hashCode() ?: 0
            result *= 31
            result += uri?.hashCode() ?: 0
            result *= 31
            result += dimension?.hashCode() ?: 0
            return result
        }

        override fun toString(): String = StringBuilder("AsPhoto1(").apply {
            append("__typename=$typename, ")
            append("id=$id, ")
            append("uri=$uri, ")
            append("dimension=$dimension)")
        }.toString()

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
                ResponseField.forObject("dimension", "dimension", null, true, null)
            )

            // The lambda parameter shadows the outer reader, so Dimension1 reads from the nested
            // dimension object. Casts at indexes 1 and 2 depend on FIELDS keeping its custom-type
            // entries there.
            operator fun invoke(reader: ResponseReader): AsPhoto1 = AsPhoto1(
                typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                uri = reader.readCustomType<Uri>(FIELDS[2] as ResponseField.CustomTypeField),
                dimension = reader.readObject<Dimension1>(FIELDS[3]) { reader -> Dimension1(reader) }
            )
        }
    }

    /**
     * Partner-side picture wrapper. Its property is named asPhoto1, and toString prints it under
     * that name.
     */
    class ProfilePicture1(
        val typename: String,
        val asPhoto1: AsPhoto1?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProfilePicture1) return false
            val o: ProfilePicture1 = other
            return this.typename == o.typename && this.asPhoto1 == o.asPhoto1
        }

        override fun hashCode(): Int {
            var result: Int = 31 * typename.hashCode()
            result += asPhoto1?.hashCode() ?: 0
            return result
        }

        /**
         * The printed label is Profile_picture1 rather than the class name.
         */
        override fun toString(): String = StringBuilder("Profile_picture1(").apply {
            append("__typename=$typename, ")
            append("asPhoto1=$asPhoto1)")
        }.toString()

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                // Fragment that only applies when the picture is a Photo
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("Photo"))))
            )

            // readFragment leaves asPhoto1 null unless the object's typename is Photo. When it
            // matches, AsPhoto1.invoke reads the same object.
            operator fun invoke(reader: ResponseReader): ProfilePicture1 = ProfilePicture1(
                typename = reader.readString(FIELDS[0])!!,
                asPhoto1 = reader.readFragment<AsPhoto1>(FIELDS[1]) { reader -> AsPhoto1(reader) }
            )
        }
    }

    /**
     * The viewer's partner: identity, display name, last played song, lastSeenTime as a Double
     * from the TIME custom type, and a partner-side profile picture.
     */
    class ViewersPartner(
        val typename: String,
        val id: String?,
        val displayName: String?,
        val recentlyPlayedSong: RecentlyPlayedSong?,
        val lastSeenTime: Double?,
        val profilePicture: ProfilePicture1?
    ) {
        /**
         * Six properties compared in order. Nested song and picture comparisons recurse into
         * RecentlyPlayedSong.equals and ProfilePicture1.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ViewersPartner) return false
            val o: ViewersPartner = other
            return this.typename == o.typename
                    && this.id == o.id
                    && this.displayName == o.displayName
                    && this.recentlyPlayedSong == o.recentlyPlayedSong
                    && this.lastSeenTime == o.lastSeenTime
                    && this.profilePicture == o.profilePicture
        }

        /**
         * Six properties chained with multiply-by-31 steps, giving 31^5*h plus weighted child
         * hashes. A null property contributes 0 at its step but the multiplication still happens.
         */
        override fun hashCode(): Int {
            var result: Int = 31 * typename.hashCode()
            result += id?.hashCode() ?: 0
            result *= 31
            result += displayName?.hashCode() ?: 0
            result *= 31
            result += recentlyPlayedSong?.hashCode() ?: 0
            result *= 31
            result += lastSeenTime?.hashCode() ?: 0
            result *= 31
            result += profilePicture?.hashCode() ?: 0
            return result
        }

        override fun toString(): String = StringBuilder("Viewers_partner(").apply {
            append("__typename=$typename, ")
            append("id=$id, ")
            append("display_name=$displayName, ")
            append("recently_played_song=$recentlyPlayedSong, ")
            append("last_seen_time=$lastSeenTime, ")
            append("profile_picture=$profilePicture)")
        }.toString()

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forString("display_name", "display_name", null, true, null),
                ResponseField.forObject("recently_played_song", "recently_played_song", null, true, null),
                ResponseField.forCustomType("last_seen_time", "last_seen_time", null, true, CustomType.TIME, null),
                ResponseField.forObject("profile_picture", "profile_picture", null, true, null)
            )

            // Reads six fields by index. Indexes 1 and 4 are cast to CustomTypeField, and
            // lastSeenTime is requested as Double. Nested song and picture objects go through
            // their own invoke operators with the shadowing reader parameter.
            operator fun invoke(reader: ResponseReader): ViewersPartner = ViewersPartner(
                typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                displayName = reader.readString(FIELDS[2]),
                recentlyPlayedSong = reader.readObject<RecentlyPlayedSong>(FIELDS[3]) { reader -> RecentlyPlayedSong(reader) },
                lastSeenTime = reader.readCustomType<Double>(FIELDS[4] as ResponseField.CustomTypeField),
                profilePicture = reader.readObject<ProfilePicture1>(FIELDS[5]) { reader -> ProfilePicture1(reader) }
            )
        }
    }

    /**
     * The viewer's mood for the day: an optional colour string, an optional text, and a
     * ConnectionStatus parsed from an enum field.
     */
    class CurrentViewerMood(
        val typename: String,
        val moodColor: String?,
        val moodString: String?,
        val currentMoodStatus: ConnectionStatus?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CurrentViewerMood) return false
            val o: CurrentViewerMood = other
            return this.typename == o.typename
                    && this.moodColor == o.moodColor
                    && this.moodString == o.moodString
                    && this.currentMoodStatus == o.currentMoodStatus
        }

        /**
         * Three nullable properties after the typename, each added after a multiply-by-31 step,
         * null counting as 0.
         */
        override fun hashCode(): Int {
            var result: Int = 31 * typename.hashCode()
            result += moodColor?.hashCode() ?: 0
            result *= 31
            result += moodString?.hashCode() ?: 0
            result *= 31
            result += currentMoodStatus?.hashCode() ?: 0
            return result
        }

        override fun toString(): String = StringBuilder("Current_viewer_mood(").apply {
            append("__typename=$typename, ")
            append("mood_color=$moodColor, ")
            append("mood_string=$moodString, ")
            append("current_mood_status=$currentMoodStatus)")
        }.toString()

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("mood_color", "mood_color", null, true, null),
                ResponseField.forString("mood_string", "mood_string", null, true, null),
                ResponseField.forEnum("current_mood_status", "current_mood_status", null, true, null)
            )

            // The enum field is read as a plain string. safeValueOf is called only when that
            // string is non-null; a null string leaves currentMoodStatus null without calling it.
            operator fun invoke(reader: ResponseReader): CurrentViewerMood = CurrentViewerMood(
                typename = reader.readString(FIELDS[0])!!,
                moodColor = reader.readString(FIELDS[1]),
                moodString = reader.readString(FIELDS[2]),
                currentMoodStatus = reader.readString(FIELDS[3])?.let { ConnectionStatus.safeValueOf(it) }
            )
        }
    }

    /**
     * Same fields and parsing as CurrentViewerMood, but a separate class for the partner. The
     * is-check in equals means the two mood types never equal each other, even with identical
     * values.
     */
    class ViewerPartnerMood(
        val typename: String,
        val moodColor: String?,
        val moodString: String?,
        val currentMoodStatus: ConnectionStatus?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ViewerPartnerMood) return false
            val o: ViewerPartnerMood = other
            return this.typename == o.typename
                    && this.moodColor == o.moodColor
                    && this.moodString == o.moodString
                    && this.currentMoodStatus == o.currentMoodStatus
        }

        override fun hashCode(): Int {
            var result: Int = 31 * typename.hashCode()
            result += moodColor?.hashCode() ?: 0
            result *= 31
            result += moodString?.hashCode() ?: 0
            result *= 31
            result += currentMoodStatus?.hashCode() ?: 0
            return result
        }

        override fun toString(): String = StringBuilder("Viewer_partner_mood(").apply {
            append("__typename=$typename, ")
            append("mood_color=$moodColor, ")
            append("mood_string=$moodString, ")
            append("current_mood_status=$currentMoodStatus)")
        }.toString()

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("mood_color", "mood_color", null, true, null),
                ResponseField.forString("mood_string", "mood_string", null, true, null),
                ResponseField.forEnum("current_mood_status", "current_mood_status", null, true, null)
            )

            // As in CurrentViewerMood.invoke: mood_color and mood_string are plain reads, and
            // current_mood_status goes through safeValueOf only when non-null.
            operator fun invoke(reader: ResponseReader): ViewerPartnerMood = ViewerPartnerMood(
                typename = reader.readString(FIELDS[0])!!,
                moodColor = reader.readString(FIELDS[1]),
                moodString = reader.readString(FIELDS[2]),
                currentMoodStatus = reader.readString(FIELDS[3])?.let { ConnectionStatus.safeValueOf(it) }
            )
        }
    }

    /**
     * Groups the viewer's and partner's moods. Either side may be null independently.
     */
    class TodaysMood(
        val typename: String,
        val currentViewerMood: CurrentViewerMood?,
        val viewerPartnerMood: ViewerPartnerMood?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TodaysMood) return false
            val o: TodaysMood = other
            return this.typename == o.typename
                    && this.currentViewerMood == o.currentViewerMood
                    && this.viewerPartnerMood == o.viewerPartnerMood
        }

        override fun hashCode(): Int {
            var result: Int = 31 * typename.hashCode()
            result += currentViewerMood?.hashCode() ?: 0
            result *= 31
            result += viewerPartnerMood?.hashCode() ?: 0
            return result
        }

        override fun toString(): String = StringBuilder("Todays_mood(").apply {
            append("__typename=$typename, ")
            append("current_viewer_mood=$currentViewerMood, ")
            append("viewer_partner_mood=$viewerPartnerMood)")
        }.toString()

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("current_viewer_mood", "current_viewer_mood", null, true, null),
                ResponseField.forObject("viewer_partner_mood", "viewer_partner_mood", null, true, null)
            )

            // Each mood object is parsed only when present. The two reads use different child
            // classes even though their FIELDS arrays match.
            operator fun invoke(reader: ResponseReader): TodaysMood = TodaysMood(
                typename = reader.readString(FIELDS[0])!!,
                currentViewerMood = reader.readObject<CurrentViewerMood>(FIELDS[1]) { reader -> CurrentViewerMood(reader) },
                viewerPartnerMood = reader.readObject<ViewerPartnerMood>(FIELDS[2]) { reader -> ViewerPartnerMood(reader) }
            )
        }
    }

    /**
     * The branching node of the tree. currentViewer, viewersPartner and todaysMood are read
     * independently, and any of them may be null.
     */
    class Space(
        val typename: String,
        val currentViewer: CurrentViewer?,
        val viewersPartner: ViewersPartner?,
        val todaysMood: TodaysMood?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Space) return false
            val o: Space = other
            return this.typename == o.typename
                    && this.currentViewer == o.currentViewer
                    && this.viewersPartner == o.viewersPartner
                    && this.todaysMood == o.todaysMood
        }

        /**
         * Four properties chained with multiply-by-31 steps, null counting as 0. Because each
         * child hash recurses, hashing a Space walks its whole subtree.
         */
        override fun hashCode(): Int {
            var result: Int = 31 * typename.hashCode()
            result += currentViewer?.hashCode() ?: 0
            result *= 31
            result += viewersPartner?.hashCode() ?: 0
            result *= 31
            result += todaysMood?.hashCode() ?: 0
            return result
        }

        override fun toString(): String = StringBuilder("Space(").apply {
            append("__typename=$typename, ")
            append("current_viewer=$currentViewer, ")
            append("viewers_partner=$viewersPartner, ")
            append("todays_mood=$todaysMood)")
        }.toString()

        companion object {
            // Order matters: invoke reads index 0 as __typename, then indexes 1 to 3 as the three
            // child objects.
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("current_viewer", "current_viewer", null, true, null),
                ResponseField.forObject("viewers_partner", "viewers_partner", null, true, null),
                ResponseField.forObject("todays_mood", "todays_mood", null, true, null)
            )

            // Children are read in FIELDS order, each through its own companion invoke.
            // Space(reader) here resolves to the companion operator, because the constructor needs
            // four arguments.
            operator fun invoke(reader: ResponseReader): Space = Space(
                typename = reader.readString(FIELDS[0])!!,
                currentViewer = reader.readObject<CurrentViewer>(FIELDS[1]) { reader -> CurrentViewer(reader) },
                viewersPartner = reader.readObject<ViewersPartner>(FIELDS[2]) { reader -> ViewersPartner(reader) },
                todaysMood = reader.readObject<TodaysMood>(FIELDS[3]) { reader -> TodaysMood(reader) }
            )
        }
    }

    companion object {
        /**
         * Root field list: a required __typename and an optional space object.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("space", "space", null, true, null)
        )

        /**
         * Entry point for parsing. StatusDetailInfo(reader) resolves to this operator, since the
         * constructor takes two arguments, and it starts the top-down read that descends through
         * Space into every nested class.
         */
        operator fun invoke(reader: ResponseReader): StatusDetailInfo = StatusDetailInfo(
            typename = reader.readString(FIELDS[0])!!,
            space = reader.readObject<Space>(FIELDS[1]) { reader -> Space(reader) }
        )
    }
}
