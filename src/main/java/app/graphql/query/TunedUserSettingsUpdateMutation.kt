/*
 * Defines one GraphQL mutation that sends a single TunedUserSettingsUpdateData input and parses
 * the reply into a tree of immutable value classes. On the way out, variables() serializes the
 * input under the name "data", and composeRequestBody hands this operation to the Apollo composer,
 * which uses QUERY_DOCUMENT, OPERATION_ID and OPERATION_NAME. On the way back, responseFieldMapper
 * starts at Data, which reads TunedSettingsUpdate. That in turn reads User and Partner, then
 * ProfilePicture, then AsPhoto. Each nested class has a companion RESPONSE_FIELDS array that its
 * invoke reads by index, so each array's order, and the selections in QUERY_DOCUMENT, must stay in
 * step with its reads.
 */
package app.graphql.query

import android.net.Uri
import app.graphql.input.CustomType
import app.graphql.input.Gender
import app.graphql.input.ToggleState
import app.graphql.input.TunedUserSettingsUpdateData
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Equality and hashing rest only on the input, so two instances built from equal
 * TunedUserSettingsUpdateData compare equal and hash alike.
 */
class TunedUserSettingsUpdateMutation(val data: TunedUserSettingsUpdateData) : Mutation<TunedUserSettingsUpdateMutation.Data, TunedUserSettingsUpdateMutation.Data, Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Returns the parsed Data unchanged, because the first two type parameters are both Data and
     * no separate wrapper type is needed.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // The key "data" must match the $data variable declared in QUERY_DOCUMENT and the
            // "variableName" bound in Data.RESPONSE_FIELDS; a different key would leave the
            // required variable unset.
            return InputFieldMarshaller.invoke { writer ->
                writer.writeObject("data", data.marshaller())
            }
        }

        // Builds a new one-entry map on every call, holding the input object itself rather than
        // its marshalled form.
        override fun valueMap(): Map<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            map["data"] = data
            return map
        }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Passes both flags and the scalar adapters through unchanged to the Apollo composer. The
     * composer takes the document, id, name and variables from this operation's own methods.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                                    scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Creates a new mapper on each call. The reader it receives sits at the response root,
        // where Data.invoke looks up the single top-level field.
        return ResponseFieldMapper.invoke { reader -> Data(reader) }
    }

    override fun toString(): String {
        return "TunedUserSettingsUpdateMutation(data=$data)"
    }

    /**
     * Identity is checked first as a shortcut. Any non-mutation, including null, is unequal, and
     * otherwise only the input values are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TunedUserSettingsUpdateMutation) return false
        return data == other.data
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    /**
     * Root of the parsed response. tunedUserSettingsUpdate is null when the server returns null
     * for that field, since the field is declared optional.
     */
    class Data(val tunedUserSettingsUpdate: TunedSettingsUpdate?) : GraphData {
        override fun toString(): String {
            return "Data(tuned_user_settings_update=$tunedUserSettingsUpdate)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            return tunedUserSettingsUpdate == other.tunedUserSettingsUpdate
        }

        /**
         * Calling hashCode on a nullable value uses Kotlin's Any?.hashCode(), which yields 0 for
         * null instead of throwing.
         */
        override fun hashCode(): Int {
            return tunedUserSettingsUpdate.hashCode()
        }

        companion object {
            /**
             * The argument map records that the field's "data" argument is bound to the operation
             * variable "data" rather than a literal. The true flag marks the field as optional.
             */
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("tuned_user_settings_update", "tuned_user_settings_update",
                            mapOf(Pair("data", mapOf(Pair("kind", "Variable"), Pair("variableName", "data")))), true,
                            null)
            )

            /**
             * Reads field 0 as a nested object and builds its contents with
             * TunedSettingsUpdate.invoke on a reader scoped to that object.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        tunedUserSettingsUpdate = reader.readObject<TunedSettingsUpdate>(RESPONSE_FIELDS[0]) { reader ->
                            TunedSettingsUpdate(reader)
                        }
                )
            }
        }
    }

    /**
     * Payload of the mutation: the typename plus an optional client mutation id, and the updated
     * user and partner, either of which may be absent.
     */
    class TunedSettingsUpdate(val __typename: String, val client_mutation_id: String?,
                              val user: User?, val partner: Partner?) {

        override fun toString(): String {
            return "Tuned_user_settings_update(__typename=$__typename, client_mutation_id=$client_mutation_id, user=$user, partner=$partner)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TunedSettingsUpdate) return false
            return (__typename == other.__typename &&
                    client_mutation_id == other.client_mutation_id &&
                    user == other.user &&
                    partner == other.partner)
        }

        override fun hashCode(): Int {
            // Classic 31-multiplier combination, where nulls contribute 0 and overflow wraps
            // silently. Example: with client_mutation_id, user and partner all null, the result is
            // __typename.hashCode() multiplied by 31³ = 29791.
            var result = __typename.hashCode()
            result = 31 * result + client_mutation_id.hashCode()
            result = 31 * result + user.hashCode()
            result = 31 * result + partner.hashCode()
            return result
        }

        companion object {
            /**
             * Index order is relied on by invoke below: 0 typename (required), 1 ID custom scalar,
             * 2 user, 3 partner. Reordering entries without changing the indices would read the
             * wrong fields.
             */
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("client_mutation_id", "client_mutation_id", null, true,  CustomType.ID, null),
                    ResponseField.forObject("user", "user", null, true, null),
                    ResponseField.forObject("partner", "partner", null, true, null)
            )

            /**
             * The !! on __typename throws if the server omits it. Every other field may be null,
             * and user and partner are parsed only when present.
             */
            operator fun invoke(reader: ResponseReader): TunedSettingsUpdate {
                return TunedSettingsUpdate(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        client_mutation_id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
                        user = reader.readObject<User>(RESPONSE_FIELDS[2]) { reader ->
                            User(reader)
                        },
                        partner = reader.readObject<Partner>(RESPONSE_FIELDS[3]) { reader ->
                            Partner(reader)
                        }
                )
            }
        }
    }

    /**
     * The user's settings as returned after the update. Every field except __typename is nullable,
     * mirroring the optional flags in RESPONSE_FIELDS.
     */
    class User(val __typename: String, val name: String?, val preferred_pronoun: Gender?,
               val enable_push_notifications: Boolean?, val notif_partner_reacts_comments: ToggleState?,
               val notif_partner_shares: ToggleState?, val notif_partner_updates_mood: ToggleState?,
               val notif_share_partner_reminder: ToggleState?, val notif_update_mood_reminder: ToggleState?,
               val user_phone_number: String?) {

        override fun toString(): String {
            return "User(__typename=$__typename, name=$name, preferred_pronoun=$preferred_pronoun, enable_push_notifications=$enable_push_notifications, notif_partner_reacts_comments=$notif_partner_reacts_comments, notif_partner_shares=$notif_partner_shares, notif_partner_updates_mood=$notif_partner_updates_mood, notif_share_partner_reminder=$notif_share_partner_reminder, notif_update_mood_reminder=$notif_update_mood_reminder, user_phone_number=$user_phone_number)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is User) return false
            return (__typename == other.__typename &&
                    name == other.name &&
                    preferred_pronoun == other.preferred_pronoun &&
                    enable_push_notifications == other.enable_push_notifications &&
                    notif_partner_reacts_comments == other.notif_partner_reacts_comments &&
                    notif_partner_shares == other.notif_partner_shares &&
                    notif_partner_updates_mood == other.notif_partner_updates_mood &&
                    notif_share_partner_reminder == other.notif_share_partner_reminder &&
                    notif_update_mood_reminder == other.notif_update_mood_reminder &&
                    user_phone_number == other.user_phone_number)
        }

        override fun hashCode(): Int {
            // Same 31-multiplier scheme over all ten fields in declaration order, with null fields
            // adding 0 at their step; adding a field means extending equals, hashCode and toString
            // together.
            var result = __typename.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + preferred_pronoun.hashCode()
            result = 31 * result + enable_push_notifications.hashCode()
            result = 31 * result + notif_partner_reacts_comments.hashCode()
            result = 31 * result + notif_partner_shares.hashCode()
            result = 31 * result + notif_partner_updates_mood.hashCode()
            result = 31 * result + notif_share_partner_reminder.hashCode()
            result = 31 * result + notif_update_mood_reminder.hashCode()
            result = 31 * result + user_phone_number.hashCode()
            return result
        }

        companion object {
            /**
             * Entries declared with forEnum are still read as strings in invoke and then mapped to
             * Kotlin enums. Indices 0 to 9 must match the order of reads there.
             */
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, true, null),
                    ResponseField.forEnum("preferred_pronoun", "preferred_pronoun", null, true, null),
                    ResponseField.forBoolean("enable_push_notifications", "enable_push_notifications", null, true, null),
                    ResponseField.forEnum("notif_partner_reacts_comments", "notif_partner_reacts_comments", null, true, null),
                    ResponseField.forEnum("notif_partner_shares", "notif_partner_shares", null, true, null),
                    ResponseField.forEnum("notif_partner_updates_mood", "notif_partner_updates_mood", null, true, null),
                    ResponseField.forEnum("notif_share_partner_reminder", "notif_share_partner_reminder", null, true, null),
                    ResponseField.forEnum("notif_update_mood_reminder", "notif_update_mood_reminder", null, true, null),
                    ResponseField.forString("user_phone_number", "user_phone_number", null, true, null)
            )

            /**
             * Enum-typed fields are read as raw strings and passed to Gender.safeValueOf or
             * ToggleState.safeValueOf. A null string short-circuits through ?.let, so those
             * mappers are never called with null.
             */
            operator fun invoke(reader: ResponseReader): User {
                return User(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        name = reader.readString(RESPONSE_FIELDS[1]),
                        preferred_pronoun = reader.readString(RESPONSE_FIELDS[2])?.let { Gender.safeValueOf(it) },
                        enable_push_notifications = reader.readBoolean(RESPONSE_FIELDS[3]),
                        notif_partner_reacts_comments = reader.readString(RESPONSE_FIELDS[4])?.let { ToggleState.safeValueOf(it) },
                        notif_partner_shares = reader.readString(RESPONSE_FIELDS[5])?.let { ToggleState.safeValueOf(it) },
                        notif_partner_updates_mood = reader.readString(RESPONSE_FIELDS[6])?.let { ToggleState.safeValueOf(it) },
                        notif_share_partner_reminder = reader.readString(RESPONSE_FIELDS[7])?.let { ToggleState.safeValueOf(it) },
                        notif_update_mood_reminder = reader.readString(RESPONSE_FIELDS[8])?.let { ToggleState.safeValueOf(it) },
                        user_phone_number = reader.readString(RESPONSE_FIELDS[9])
                )
            }
        }
    }

    /**
     * Partner data returned with the update: a required typename, an optional nickname and an
     * optional profile picture.
     */
    class Partner(val __typename: String, val nick_name: String?,
                  val profile_picture: ProfilePicture?) {

        override fun toString(): String {
            return "Partner(__typename=$__typename, nick_name=$nick_name, profile_picture=$profile_picture)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Partner) return false
            return (__typename == other.__typename &&
                    nick_name == other.nick_name &&
                    profile_picture == other.profile_picture)
        }

        override fun hashCode(): Int {
            // Nullable nick_name and profile_picture each add 0 when absent, so two partners that
            // differ only in which one is null hash the same.
            var result = __typename.hashCode()
            result = 31 * result + nick_name.hashCode()
            result = 31 * result + profile_picture.hashCode()
            return result
        }

        companion object {
            /**
             * Order matters to invoke: 0 typename, 1 nickname, 2 the nested profile_picture
             * object.
             */
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("nick_name", "nick_name", null, true, null),
                    ResponseField.forObject("profile_picture", "profile_picture", null, true, null)
            )

            /**
             * The picture is read as a nested object, and ProfilePicture.invoke runs only when
             * that field is non-null in the response.
             */
            operator fun invoke(reader: ResponseReader): Partner {
                return Partner(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        nick_name = reader.readString(RESPONSE_FIELDS[1]),
                        profile_picture = reader.readObject<ProfilePicture>(RESPONSE_FIELDS[2]) { reader ->
                            ProfilePicture(reader)
                        }
                )
            }
        }
    }

    /**
     * Wraps a profile picture whose concrete type is known only at runtime. asPhoto holds the
     * Photo-specific fields when the object is a Photo.
     */
    class ProfilePicture(val __typename: String, val asPhoto: AsPhoto?) {

        override fun toString(): String {
            return "Profile_picture(__typename=$__typename, asPhoto=$asPhoto)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProfilePicture) return false
            return (__typename == other.__typename &&
                    asPhoto == other.asPhoto)
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + asPhoto.hashCode()
            return result
        }

        companion object {
            /**
             * The second entry is a fragment with a type condition on "Photo", mirroring the "...
             * on Photo" selection in QUERY_DOCUMENT. It is read from the same object, not from a
             * child field.
             */
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename",
                            listOf(ResponseField.Condition.typeCondition(arrayOf("Photo"))))
            )

            /**
             * readFragment applies the Photo type condition to this object's typename. When the
             * condition does not match, asPhoto stays null and only __typename is set.
             */
            operator fun invoke(reader: ResponseReader): ProfilePicture {
                return ProfilePicture(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        asPhoto = reader.readFragment<AsPhoto>(RESPONSE_FIELDS[1]) { reader ->
                            AsPhoto(reader)
                        }
                )
            }
        }
    }

    /**
     * Photo-specific fields of a profile picture: an optional ID and an optional Uri, both decoded
     * as custom scalars.
     */
    class AsPhoto(val __typename: String, val id: String?, val uri: Uri?) {

        override fun toString(): String {
            return "AsPhoto(__typename=$__typename, id=$id, uri=$uri)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsPhoto) return false
            return (__typename == other.__typename &&
                    id == other.id &&
                    uri == other.uri)
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + uri.hashCode()
            return result
        }

        companion object {
            /**
             * Index 1 is an ID scalar and index 2 a URL scalar. invoke casts both to
             * CustomTypeField, so they must remain forCustomType entries.
             */
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true,  CustomType.ID, null),
                    ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null)
            )

            /**
             * uri is produced by whatever adapter the client's ScalarTypeAdapters supply for
             * CustomType.URL, converting the raw value into an android.net.Uri.
             */
            operator fun invoke(reader: ResponseReader): AsPhoto {
                return AsPhoto(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
                        uri = reader.readCustomType<Uri>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
                )
            }
        }
    }

    companion object {
        /**
         * Returned by operationId(), so a request can name this operation by id instead of sending
         * the full document.
         */
        val OPERATION_ID = "8f38c8f87443bf6e25de6a7cb93096bd789e63a1e06e01d85af4a899f0231107"

        /**
         * Minified once when the companion is initialized. $data is declared non-null, so the
         * input must always be present. Every field selected here must have a matching entry in
         * the RESPONSE_FIELDS arrays above, and vice versa.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
            |mutation TunedUserSettingsUpdate(${'$'}data: TunedUserSettingsUpdateData!) @fb_owner(oncall: "npe3") {
            |  tuned_user_settings_update(data: ${'$'}data) {
            |    __typename
            |    client_mutation_id
            |    user {
            |      __typename
            |      name
            |      preferred_pronoun
            |      enable_push_notifications
            |      notif_partner_reacts_comments
            |      notif_partner_shares
            |      notif_partner_updates_mood
            |      notif_share_partner_reminder
            |      notif_update_mood_reminder
            |      user_phone_number
            |    }
            |    partner {
            |      __typename
            |      nick_name
            |      profile_picture {
            |        __typename
            |        ... on Photo {
            |          id
            |          uri
            |        }
            |      }
            |    }
            |  }
            |}
            """.trimMargin())

        /**
         * Returned by name(). The string matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME : OperationName = object : OperationName {
            override fun name(): String {
                return "TunedUserSettingsUpdate"
            }
        }
    }
}
