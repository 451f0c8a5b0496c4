/*
 * Declares a GraphQL query with no variables that asks for the viewer's own account settings,
 * profile photo and spaces, plus the partner reached through the viewer's space, and turns the
 * response into nested immutable data classes. The Apollo runtime builds the request from
 * queryDocument, name, variables and composeRequestBody. It then parses the response with the
 * mapper from responseFieldMapper. Each nested class keeps a FIELDS array whose positions follow
 * its selection in QUERY_DOCUMENT, and every read looks fields up by array index. The document,
 * the arrays and the reads must therefore change together. Parsing can run through DataMapper,
 * which builds the whole tree inline, or through each companion invoke, which reads one level and
 * hands each child object to that child's invoke.
 */
package app.graphql.query

import android.net.Uri
import app.graphql.input.AccountStatus
import app.graphql.input.CustomType
import app.graphql.input.Gender
import app.graphql.input.ToggleState
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Uses Data as both the parsed type and the wrapped type, so no conversion step sits between
 * parsing and the caller's result.
 */
class TunedUserDetailsQuery : Query<TunedUserDetailsQuery.Data, TunedUserDetailsQuery.Data, Operation.Variables> {

    /**
     * Fixed hex string that identifies this operation to the server; it must change whenever
     * QUERY_DOCUMENT changes, otherwise the id and the text would describe different queries.
     */
    override fun operationId(): String = "e9a54d6e6a62befc08edf2ff0bd66f8542d4121abe445767ff002715b8afaab2"

    /**
     * Returns the minified text built once in the companion object, so every call returns the same
     * string instance.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * A new DataMapper is created on every call; the mapper keeps no state, so instances can be
     * used interchangeably.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    /**
     * The query declares no variables, so the shared empty instance is enough and the request
     * carries an empty variables object.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Identity mapping: the parsed Data is already the value handed to callers, and a null
     * response body stays null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * autoPersistQueries and withQueryDocument decide whether the body carries the operationId,
     * the full QUERY_DOCUMENT, or both; scalarTypeAdapters is passed through for serializing
     * variables, of which there are none here.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // The library composer reads operationId, name, queryDocument and variables back from this
        // instance, so those overrides determine the body's contents.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Root of the response tree; viewer is nullable because its field is declared optional in
     * FIELDS.
     */
    data class Data(
        @JvmField val viewer: Viewer?
    ) : GraphData {

        companion object {
            /**
             * forObject's fourth argument marks the field optional, which is why readObject may
             * return null and viewer is typed Viewer?.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject("viewer", "viewer", null, true, null)
            )

            /**
             * Entry point of the recursive parse: it reads the viewer object and passes its nested
             * reader to Viewer.invoke, which in turn descends into User and PartnerSpace.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                viewer = reader.readObject<Viewer>(FIELDS[0]) { reader -> Viewer(reader) }
            )
        }

        /**
         * Overrides the generated data-class text only to keep the same single-field layout, for
         * example "Data(viewer=null)" when the viewer is absent.
         */
        override fun toString(): String = "Data(" +
            "viewer=$viewer" +
            ")"
    }

    /**
     * Builds the same tree as the companion invoke chain, but inline in one method. Any field
     * added to a FIELDS array needs a matching read here as well as in the invoke functions.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        /**
         * Each lambda receives a reader scoped to one nested JSON object. The tree is built
         * bottom-up: a parent is constructed only after its children have been read, and a null
         * object field skips its lambda entirely.
         */
        override fun map(responseReader: ResponseReader): Data {
            // Data.FIELDS[0] is the viewer field; if the response has no viewer, readObject
            // returns null without running this lambda and Data(viewer = null) is returned.
            val viewer = responseReader.readObject<Viewer>(Data.FIELDS[0]) { reader ->
                val user = reader.readObject<User>(Viewer.FIELDS[1]) { userReader ->
                    val profilePicture = userReader.readObject<ProfilePicture>(User.FIELDS[13]) { pictureReader ->
                        ProfilePicture(
                            __typename = pictureReader.readString(ProfilePicture.FIELDS[0])!!,
                            // only filled when the picture is a Photo
                            asPhoto = pictureReader.readFragment<AsPhoto>(ProfilePicture.FIELDS[1]) { photoReader ->
                                AsPhoto(
                                    __typename = photoReader.readString(AsPhoto.FIELDS[0])!!,
                                    id = photoReader.readCustomType<String>(
                                        AsPhoto.FIELDS[1] as ResponseField.CustomTypeField
                                    ),
                                    uri = photoReader.readCustomType<Uri>(
                                        AsPhoto.FIELDS[2] as ResponseField.CustomTypeField
                                    )
                                )
                            }
                        )
                    }
                    // User.FIELDS[14] is the spaces list, declared non-optional. The trailing !!
                    // throws NullPointerException if the reader returns null for it, while
                    // individual items may still be null, which gives List<Space?>.
                    val spaces = userReader.readList<Space>(User.FIELDS[14]) { listItemReader ->
                        listItemReader.readObject<Space> { spaceReader ->
                            Space(
                                __typename = spaceReader.readString(Space.FIELDS[0])!!,
                                id = spaceReader.readCustomType<String>(
                                    Space.FIELDS[1] as ResponseField.CustomTypeField
                                ),
                                inviteCode = spaceReader.readString(Space.FIELDS[2])
                            )
                        }
                    }!!
                    // Index mapping into User.FIELDS, for example 3 is preferred_pronoun, 5 to 9
                    // are the five notification toggles and 10 is account_status. Enum-valued
                    // fields arrive as strings and are converted only when non-null, so a missing
                    // value stays null rather than being passed to safeValueOf.
                    User(
                        __typename = userReader.readString(User.FIELDS[0])!!,
                        id = userReader.readCustomType<String>(User.FIELDS[1] as ResponseField.CustomTypeField),
                        name = userReader.readString(User.FIELDS[2]),
                        preferredPronoun = userReader.readString(User.FIELDS[3])?.let { Gender.safeValueOf(it) },
                        enablePushNotifications = userReader.readBoolean(User.FIELDS[4]),
                        notifPartnerReactsComments = userReader.readString(User.FIELDS[5])
                            ?.let { ToggleState.safeValueOf(it) },
                        notifPartnerShares = userReader.readString(User.FIELDS[6])
                            ?.let { ToggleState.safeValueOf(it) },
                        notifPartnerUpdatesMood = userReader.readString(User.FIELDS[7])
                            ?.let { ToggleState.safeValueOf(it) },
                        notifSharePartnerReminder = userReader.readString(User.FIELDS[8])
                            ?.let { ToggleState.safeValueOf(it) },
                        notifUpdateMoodReminder = userReader.readString(User.FIELDS[9])
                            ?.let { ToggleState.safeValueOf(it) },
                        accountStatus = userReader.readString(User.FIELDS[10])
                            ?.let { AccountStatus.safeValueOf(it) },
                        userPhoneNumber = userReader.readString(User.FIELDS[11]),
                        partnerPhoneNumber = userReader.readString(User.FIELDS[12]),
                        profilePicture = profilePicture,
                        spaces = spaces
                    )
                }
                // Viewer.FIELDS[2] is the space object; its nested viewers_partner is read first
                // so that PartnerSpace can be built with it in one constructor call.
                val space = reader.readObject<PartnerSpace>(Viewer.FIELDS[2]) { spaceReader ->
                    val viewersPartner =
                        spaceReader.readObject<ViewersPartner>(PartnerSpace.FIELDS[1]) { partnerReader ->
                            val partnerProfilePicture = partnerReader.readObject<PartnerProfilePicture>(
                                ViewersPartner.FIELDS[5]
                            ) { pictureReader ->
                                PartnerProfilePicture(
                                    __typename = pictureReader.readString(PartnerProfilePicture.FIELDS[0])!!,
                                    // only filled when the picture is a Photo
                                    partnerAsPhoto = pictureReader.readFragment<PartnerAsPhoto>(
                                        PartnerProfilePicture.FIELDS[1]
                                    ) { photoReader ->
                                        PartnerAsPhoto(
                                            __typename = photoReader.readString(PartnerAsPhoto.FIELDS[0])!!,
                                            id = photoReader.readCustomType<String>(
                                                PartnerAsPhoto.FIELDS[1] as ResponseField.CustomTypeField
                                            ),
                                            uri = photoReader.readCustomType<Uri>(
                                                PartnerAsPhoto.FIELDS[2] as ResponseField.CustomTypeField
                                            )
                                        )
                                    }
                                )
                            }
                            // ViewersPartner.FIELDS[5] holds profile_picture, already read above
                            // into partnerProfilePicture; the remaining indices 0 to 4 are read
                            // here in declaration order.
                            ViewersPartner(
                                __typename = partnerReader.readString(ViewersPartner.FIELDS[0])!!,
                                id = partnerReader.readCustomType<String>(
                                    ViewersPartner.FIELDS[1] as ResponseField.CustomTypeField
                                ),
                                nickName = partnerReader.readString(ViewersPartner.FIELDS[2]),
                                name = partnerReader.readString(ViewersPartner.FIELDS[3]),
                                partnerPhoneNumber = partnerReader.readString(ViewersPartner.FIELDS[4]),
                                profilePicture = partnerProfilePicture
                            )
                        }
                    // __typename is declared non-optional, so the !! assumes the server always
                    // sends it and throws if it does not.
                    PartnerSpace(
                        __typename = spaceReader.readString(PartnerSpace.FIELDS[0])!!,
                        viewersPartner = viewersPartner
                    )
                }
                // Assembles the viewer from its typename and the two optional children; either
                // child may be null independently of the other.
                Viewer(
                    __typename = reader.readString(Viewer.FIELDS[0])!!,
                    user = user,
                    space = space
                )
            }
            // The whole tree is held only in this immutable value; nothing is cached on the mapper
            // between calls.
            return Data(
                viewer = viewer
            )
        }
    }

    /**
     * The viewer groups the user's own record and the shared space; both children are optional and
     * parsed independently.
     */
    data class Viewer(
        @JvmField
        val __typename: String,
        @JvmField val user: User?,
        @JvmField val space: PartnerSpace?
    ) {

        companion object {
            /**
             * Positions 0 to 2 match the order of __typename, user and space under viewer in
             * QUERY_DOCUMENT, and invoke and DataMapper read them by those indices.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("user", "user", null, true, null),
                ResponseField.forObject("space", "space", null, true, null)
            )

            /**
             * The lambda parameter named reader shadows the outer reader, so each child invoke
             * receives the nested object's reader rather than the viewer's.
             */
            operator fun invoke(reader: ResponseReader): Viewer = Viewer(
                __typename = reader.readString(FIELDS[0])!!,
                user = reader.readObject<User>(FIELDS[1]) { reader -> User(reader) },
                space = reader.readObject<PartnerSpace>(FIELDS[2]) { reader -> PartnerSpace(reader) }
            )
        }
    }

    /**
     * One flat record of the user's settings; every field except __typename and spaces is nullable
     * because the matching ResponseField is declared optional.
     */
    data class User(
        @JvmField
        val __typename: String,
        @JvmField val id: String?,
        @JvmField val name: String?,
        @JvmField val preferredPronoun: Gender?,
        @JvmField val enablePushNotifications: Boolean?,
        @JvmField val notifPartnerReactsComments: ToggleState?,
        @JvmField val notifPartnerShares: ToggleState?,
        @JvmField val notifPartnerUpdatesMood: ToggleState?,
        @JvmField val notifSharePartnerReminder: ToggleState?,
        @JvmField val notifUpdateMoodReminder: ToggleState?,
        @JvmField val accountStatus: AccountStatus?,
        @JvmField val userPhoneNumber: String?,
        @JvmField val partnerPhoneNumber: String?,
        @JvmField val profilePicture: ProfilePicture?,
        @JvmField val spaces: List<Space?>
    ) {

        companion object {
            /**
             * Fifteen descriptors indexed 0 to 14. id uses CustomType.ID, so its value goes
             * through the registered scalar adapter. The enum fields are declared with forEnum but
             * read as strings and converted afterwards.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forEnum("preferred_pronoun", "preferred_pronoun", null, true, null),
                ResponseField.forBoolean("enable_push_notifications", "enable_push_notifications", null, true, null),
                ResponseField.forEnum(
                    "notif_partner_reacts_comments",
                    "notif_partner_reacts_comments",
                    null,
                    true,
                    null
                ),
                ResponseField.forEnum("notif_partner_shares", "notif_partner_shares", null, true, null),
                ResponseField.forEnum("notif_partner_updates_mood", "notif_partner_updates_mood", null, true, null),
                ResponseField.forEnum(
                    "notif_share_partner_reminder",
                    "notif_share_partner_reminder",
                    null,
                    true,
                    null
                ),
                ResponseField.forEnum("notif_update_mood_reminder", "notif_update_mood_reminder", null, true, null),
                ResponseField.forEnum("account_status", "account_status", null, true, null),
                ResponseField.forString("user_phone_number", "user_phone_number", null, true, null),
                ResponseField.forString("partner_phone_number", "partner_phone_number", null, true, null),
                ResponseField.forObject("profile_picture", "profile_picture", null, true, null),
                ResponseField.forList("spaces", "spaces", null, false, null)
            )

            /**
             * readCustomType needs a CustomTypeField, while the array's element type is
             * ResponseField, so each custom field is cast. Reordering FIELDS so that a non-custom
             * descriptor sits at index 1 would make the cast throw ClassCastException.
             */
            operator fun invoke(reader: ResponseReader): User = User(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                name = reader.readString(FIELDS[2]),
                preferredPronoun = reader.readString(FIELDS[3])?.let { Gender.safeValueOf(it) },
                enablePushNotifications = reader.readBoolean(FIELDS[4]),
                notifPartnerReactsComments = reader.readString(FIELDS[5])?.let { ToggleState.safeValueOf(it) },
                notifPartnerShares = reader.readString(FIELDS[6])?.let { ToggleState.safeValueOf(it) },
                notifPartnerUpdatesMood = reader.readString(FIELDS[7])?.let { ToggleState.safeValueOf(it) },
                notifSharePartnerReminder = reader.readString(FIELDS[8])?.let { ToggleState.safeValueOf(it) },
                notifUpdateMoodReminder = reader.readString(FIELDS[9])?.let { ToggleState.safeValueOf(it) },
                accountStatus = reader.readString(FIELDS[10])?.let { AccountStatus.safeValueOf(it) },
                userPhoneNumber = reader.readString(FIELDS[11]),
                partnerPhoneNumber = reader.readString(FIELDS[12]),
                profilePicture = reader.readObject<ProfilePicture>(FIELDS[13]) { reader -> ProfilePicture(reader) },
                spaces = reader.readList<Space>(FIELDS[14]) { it.readObject<Space> { reader -> Space(reader) } }!!
            )
        }

        /**
         * Keys are printed in the snake_case of the GraphQL field names rather than the Kotlin
         * property names, for example "preferred_pronoun=" for preferredPronoun.
         */
        override fun toString(): String = "User(" +
            "__typename=$__typename, " +
            "id=$id, " +
            "name=$name, " +
            "preferred_pronoun=$preferredPronoun, " +
            "enable_push_notifications=$enablePushNotifications, " +
            "notif_partner_reacts_comments=$notifPartnerReactsComments, " +
            "notif_partner_shares=$notifPartnerShares, " +
            "notif_partner_updates_mood=$notifPartnerUpdatesMood, " +
            "notif_share_partner_reminder=$notifSharePartnerReminder, " +
            "notif_update_mood_reminder=$notifUpdateMoodReminder, " +
            "account_status=$accountStatus, " +
            "user_phone_number=$userPhoneNumber, " +
            "partner_phone_number=$partnerPhoneNumber, " +
            "profile_picture=$profilePicture, " +
            "spaces=$spaces" +
            ")"
    }

    /**
     * Wraps the viewer's space; only the optional viewers_partner is selected from it.
     */
    data class PartnerSpace(
        @JvmField
        val __typename: String,
        @JvmField val viewersPartner: ViewersPartner?
    ) {

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("viewers_partner", "viewers_partner", null, true, null)
            )

            /**
             * Delegates to ViewersPartner.invoke with the nested reader; a null viewers_partner
             * yields viewersPartner = null without calling it.
             */
            operator fun invoke(reader: ResponseReader): PartnerSpace = PartnerSpace(
                __typename = reader.readString(FIELDS[0])!!,
                viewersPartner = reader.readObject<ViewersPartner>(FIELDS[1]) { reader -> ViewersPartner(reader) }
            )
        }

        override fun toString(): String = "Space1(" +
            "__typename=$__typename, " +
            "viewers_partner=$viewersPartner" +
            ")"
    }

    /**
     * One entry of the user's spaces list, with an optional id and invite code.
     */
    data class Space(
        @JvmField val __typename: String,
        @JvmField val id: String?,
        @JvmField val inviteCode: String?
    ) {

        companion object {
            /**
             * id is read through the ID scalar adapter and invite_code as a plain string; both may
             * be null.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forString("invite_code", "invite_code", null, true, null)
            )

            /**
             * Called once per non-null list item by User.invoke, so a list of three spaces
             * produces three calls.
             */
            operator fun invoke(reader: ResponseReader): Space = Space(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                inviteCode = reader.readString(FIELDS[2])
            )
        }

        override fun toString(): String = "Space(" +
            "__typename=$__typename, " +
            "id=$id, " +
            "invite_code=$inviteCode" +
            ")"
    }

    /**
     * Holds the profile picture's concrete typename plus the Photo-specific fields when they
     * apply.
     */
    data class ProfilePicture(
        @JvmField val __typename: String,
        @JvmField val asPhoto: AsPhoto?
    ) {

        companion object {
            /**
             * The second descriptor is a fragment entry keyed on __typename with a type condition
             * listing only Photo. It carries no JSON field of its own; it tells the reader which
             * concrete types should fill the fragment.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("Photo")))
                )
            )

            /**
             * The same reader passes into the fragment lambda, so AsPhoto reads id and uri from
             * the profile picture's own object rather than from a nested one.
             */
            operator fun invoke(reader: ResponseReader): ProfilePicture = ProfilePicture(
                __typename = reader.readString(FIELDS[0])!!,
                asPhoto = reader.readFragment<AsPhoto>(FIELDS[1]) { reader -> AsPhoto(reader) }
            )
        }

        override fun toString(): String = "Profile_picture(" +
            "__typename=$__typename, " +
            "asPhoto=$asPhoto" +
            ")"
    }

    /**
     * The partner as seen through the viewer's space. Its optional profile picture uses the
     * separate PartnerProfilePicture type, even though its shape matches ProfilePicture.
     */
    data class ViewersPartner(
        @JvmField val __typename: String,
        @JvmField val id: String?,
        @JvmField val nickName: String?,
        @JvmField val name: String?,
        @JvmField val partnerPhoneNumber: String?,
        @JvmField val profilePicture: PartnerProfilePicture?
    ) {

        companion object {
            /**
             * Indices 0 to 5 follow the viewers_partner selection order in QUERY_DOCUMENT;
             * DataMapper relies on index 5 for profile_picture.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forString("nick_name", "nick_name", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("partner_phone_number", "partner_phone_number", null, true, null),
                ResponseField.forObject("profile_picture", "profile_picture", null, true, null)
            )

            /**
             * Reads each scalar by its fixed index, then parses the optional profile picture
             * through PartnerProfilePicture.invoke.
             */
            operator fun invoke(reader: ResponseReader): ViewersPartner = ViewersPartner(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                nickName = reader.readString(FIELDS[2]),
                name = reader.readString(FIELDS[3]),
                partnerPhoneNumber = reader.readString(FIELDS[4]),
                profilePicture = reader.readObject<PartnerProfilePicture>(FIELDS[5]) { reader -> PartnerProfilePicture(reader) }
            )
        }

        override fun toString(): String = "Viewers_partner(" +
            "__typename=$__typename, " +
            "id=$id, " +
            "nick_name=$nickName, " +
            "name=$name, " +
            "partner_phone_number=$partnerPhoneNumber, " +
            "profile_picture=$profilePicture" +
            ")"
    }

    /**
     * Mirrors ProfilePicture for the partner's photo, keeping the partner subtree's types separate
     * from the user's.
     */
    data class PartnerProfilePicture(
        @JvmField
        val __typename: String,
        @JvmField val partnerAsPhoto: PartnerAsPhoto?
    ) {

        companion object {
            /**
             * The fragment condition again names only Photo, so partnerAsPhoto is set only for
             * that concrete type.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("Photo")))
                )
            )

            /**
             * As in ProfilePicture.invoke, the fragment is read from the same object reader, not
             * from a nested field.
             */
            operator fun invoke(reader: ResponseReader): PartnerProfilePicture = PartnerProfilePicture(
                __typename = reader.readString(FIELDS[0])!!,
                partnerAsPhoto = reader.readFragment<PartnerAsPhoto>(FIELDS[1]) { reader -> PartnerAsPhoto(reader) }
            )
        }

        override fun toString(): String = "Profile_picture1(" +
            "__typename=$__typename, " +
            "asPhoto1=$partnerAsPhoto" +
            ")"
    }

    /**
     * Photo fields of the partner's picture; uri is converted by the adapter registered for
     * CustomType.URL into an android.net.Uri.
     */
    data class PartnerAsPhoto(
        @JvmField
        val __typename: String,
        @JvmField val id: String?,
        @JvmField val uri: Uri?
    ) {

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null)
            )

            /**
             * The requested types String and Uri must match what the registered ID and URL
             * adapters produce; if they differ, the cast inside readCustomType fails at runtime.
             */
            operator fun invoke(reader: ResponseReader): PartnerAsPhoto = PartnerAsPhoto(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                uri = reader.readCustomType<Uri>(FIELDS[2] as ResponseField.CustomTypeField)
            )
        }

        override fun toString(): String = "AsPhoto1(" +
            "__typename=$__typename, " +
            "id=$id, " +
            "uri=$uri" +
            ")"
    }

    /**
     * Photo fields of the user's own picture, read from the same JSON object as ProfilePicture
     * when the type condition matches.
     */
    data class AsPhoto(
        @JvmField
        val __typename: String,
        @JvmField val id: String?,
        @JvmField val uri: Uri?
    ) {

        companion object {
            /**
             * Same three descriptors as PartnerAsPhoto.FIELDS, so both photo types parse
             * identically.
             */
            val FIELDS = arrayOf(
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
     * Holds values computed once per class load and shared by every query instance.
     */
    companion object {
        /**
         * trimMargin strips the leading whitespace and "|" from each line, and minify then
         * compacts whitespace. The selection order inside must stay aligned with the FIELDS arrays
         * that the parsers index.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        |query TunedUserDetails @fb_owner(oncall: "npe3") {
        |  viewer {
        |    __typename
        |    user {
        |      __typename
        |      id
        |      name
        |      preferred_pronoun
        |      enable_push_notifications
        |      notif_partner_reacts_comments
        |      notif_partner_shares
        |      notif_partner_updates_mood
        |      notif_share_partner_reminder
        |      notif_update_mood_reminder
        |      account_status
        |      user_phone_number
        |      partner_phone_number
        |      profile_picture {
        |        __typename
        |        ... on Photo {
        |          id
        |          uri
        |        }
        |      }
        |      spaces {
        |        __typename
        |        id
        |        invite_code
        |      }
        |    }
        |    space {
        |      __typename
        |      viewers_partner {
        |        __typename
        |        id
        |        nick_name
        |        name
        |        partner_phone_number
        |        profile_picture {
        |          __typename
        |          ... on Photo {
        |            id
        |            uri
        |          }
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
        )

        /**
         * Anonymous OperationName whose name matches the operation named in QUERY_DOCUMENT; the
         * request body composer reads it for the operation's name.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "TunedUserDetails"
            }
        }
    }

}
