/*
 * Sends the mark_seen_notification GraphQL mutation with one input object and parses the reply
 * into immutable value types. A caller builds the operation from a MarkSeenNotificationData;
 * Apollo then takes its name, minified query text, identifier and variables, and
 * composeRequestBody serialises them. The variables write that input under the key "data", which
 * the query text and the root field's argument map both refer to. The reply goes down one level at
 * a time: TunedMarkSeenNotificationResponseMapper reads the root field, MarkSeenNotification reads
 * the payload, Notification2 reads the notification, and Fragments hands the rest to
 * NotificationInfo.fromReader. Each level reads its FIELDS array by position, so array order,
 * constructor order and read order must match.
 */
package app.graphql.query

import app.challenge2.NotificationInfo
import app.graphql.input.CustomType
import app.graphql.input.MarkSeenNotificationData
import app.graphql.input.MarkSeenNotificationDataAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import java.util.LinkedHashMap
import okio.ByteString

/**
 * One instance wraps one input. Data fills both result type parameters, because wrapData hands the
 * parsed data back unchanged.
 */
class TunedMarkSeenNotificationMutation(
        val data: MarkSeenNotificationData
) : Mutation<TunedMarkSeenNotificationMutation.Data, TunedMarkSeenNotificationMutation.Data, Operation.Variables> {
    /**
     * A fixed identifier that does not depend on the variables. Apollo's request body composer
     * reads it through this operation when it builds the request.
     */
    override fun operationId(): String = "8d615fd3e760a6dcca2e3992455f8e84d93dc8c6c1a40b69ad514a381f05d6f8"

    /**
     * Returns the text minified once when the companion initialises, so each call gets the same
     * String without minifying again.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Passes the parsed data through unchanged, so a null input gives a null result.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the single variables object built at construction instead of a new one per call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Each call creates a new mapper. The mapper has no fields, so separate instances behave the
     * same.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = TunedMarkSeenNotificationResponseMapper()

    /**
     * Passes this operation and the three flags straight to Apollo's composer, which takes the
     * name, query text, identifier and variables from the methods above.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)

    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        // The key "data" must match the $data variable in QUERY_DOCUMENT. The adapter writes the
        // fields of the input object rather than the object itself.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeObject("data", MarkSeenNotificationDataAdapter(data))
        }

        // A LinkedHashMap keeps insertion order. It holds the raw input object under "data", the
        // key named by "variableName" in Data.FIELDS.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            put("data", data)
        }
    }

    /**
     * One shared constant, so every instance reports the same operation name.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Equality depends only on the input data; the identity check returns early for the same
     * instance.
     */
    override fun equals(other: Any?): Boolean = other === this || other is TunedMarkSeenNotificationMutation && data == other.data

    /**
     * Agrees with equals: two operations with equal data give the same hash.
     */
    override fun hashCode(): Int = data.hashCode()

    override fun toString(): String {
        return "TunedMarkSeenNotificationMutation(data=$data)"
    }

    /**
     * The notification object in the payload: its GraphQL type name plus the fields read through
     * the NotificationInfo fragment.
     */
    class Notification2(
            val __typename: String,
            val fragments: Fragments
    ) {
        /**
         * Wraps the one fragment read at this level. Equality, hashing and the string form all
         * come from notificationInfo.
         */
        class Fragments(val notificationInfo: NotificationInfo) {
            companion object {
                /**
                 * The single fragment entry is keyed on "__typename", and its type-condition
                 * argument is null.
                 */
                val FIELDS = kotlin.arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The lambda's reader parameter shadows the outer one and is the reader the
                 * library passes for the fragment. The !! turns a null fragment result into a
                 * NullPointerException.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    notificationInfo = reader.readFragment<NotificationInfo>(FIELDS[0]) { reader -> NotificationInfo.fromReader(reader) }!!
                )
            }

            override fun equals(other: Any?): Boolean = this === other || other is Fragments && notificationInfo == other.notificationInfo

            override fun hashCode(): Int = notificationInfo.hashCode()

            override fun toString(): String = StringBuilder("Fragments(notificationInfo=").append(notificationInfo).append(")").toString()
        }

        companion object {
            // The fragment spread is read through a second "__typename" field
            val FIELDS = kotlin.arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename first, then the fragment from the same reader. Fragments(reader)
             * resolves to the companion's invoke operator, not the constructor, because the
             * argument is a ResponseReader. A null __typename throws at !!, and the field is
             * declared non-optional.
             */
            operator fun invoke(reader: ResponseReader): Notification2 = Notification2(
                __typename = reader.readString(FIELDS[0])!!,
                fragments = Fragments(reader)
            )
        }

        /**
         * Both fields must be equal; the identity check returns early.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Notification2 && __typename == other.__typename && fragments == other.fragments

        /**
         * Standard 31-multiplier combination with Int overflow wrapping. For example, a type name
         * hash of 2 and a fragments hash of 5 give 31 × 2 + 5 = 67.
         */
        override fun hashCode(): Int = kotlin.run { var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            result
        }

        /**
         * The label reads "Notification", not the Kotlin class name Notification2.
         */
        override fun toString(): String = StringBuilder("Notification(__typename=").append(__typename).append(", fragments=").append(fragments).append(")").toString()
    }

    /**
     * The mutation's payload. The notification and the client mutation id are both nullable,
     * matching the optional flags in FIELDS.
     */
    class MarkSeenNotification(
            val __typename: String,
            val notification: Notification2?,
            val client_mutation_id: String?
    ) {
        companion object {
            /**
             * Positions 0 to 2 are read in this order by invoke below. Only __typename is
             * non-optional, and client_mutation_id is declared with the ID custom scalar type.
             */
            val FIELDS = kotlin.arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("notification", "notification", null, true, null),
                    ResponseField.forCustomType("client_mutation_id", "client_mutation_id", null,
                            true, CustomType.ID, null)
            )

            /**
             * readObject gives null when the notification is null, and the lambda then never runs.
             * The cast is needed because readCustomType takes a CustomTypeField while the array is
             * typed as ResponseField. It holds because forCustomType built that entry, and the ID
             * value is converted to String through the scalar adapters.
             */
            operator fun invoke(reader: ResponseReader): MarkSeenNotification = MarkSeenNotification(
                __typename = reader.readString(FIELDS[0])!!,
                notification = reader.readObject<Notification2>(FIELDS[1]) { reader -> Notification2(reader) },
                client_mutation_id = reader.readCustomType<String>(FIELDS[2] as ResponseField.CustomTypeField)
            )
        }

        /**
         * All three fields are compared, and two null values count as equal.
         */
        override fun equals(other: Any?): Boolean = this === other || other is MarkSeenNotification && __typename == other.__typename && notification == other.notification && client_mutation_id == other.client_mutation_id

        /**
         * A null field adds 0. For example, a type name hash of 1 with both nullable fields null
         * gives (31 × 1 + 0) × 31 + 0 = 961.
         */
        override fun hashCode(): Int = kotlin.run { var result = __typename.hashCode()
            result = 31 * result + (notification?.hashCode() ?: 0)
            result = 31 * result + (client_mutation_id?.hashCode() ?: 0)
            result
        }

        /**
         * The label uses the GraphQL-style name Mark_seen_notification rather than the class name.
         */
        override fun toString(): String = StringBuilder("Mark_seen_notification(__typename=").append(__typename).append(", notification=").append(notification).append(", client_mutation_id=").append(client_mutation_id).append(")").toString()
    }

    /**
     * The root of the reply. Its only field is null when the server returns no payload.
     */
    class Data(val markSeenNotification: MarkSeenNotification?) : GraphData {
        companion object {
            /**
             * The argument map says the field's data argument takes its value from the operation
             * variable named "data", the same key that valueMap fills. The field is optional and
             * has no conditions.
             */
            val FIELDS = kotlin.arrayOf(
                    ResponseField.forObject("mark_seen_notification", "mark_seen_notification",
                            kotlin.collections.mapOf("data" to kotlin.collections.mapOf("kind" to "Variable",
                                    "variableName" to "data")), true, kotlin.collections.emptyList())
            )

            /**
             * Reads the same field in the same way as TunedMarkSeenNotificationResponseMapper.map,
             * so both ways give equal Data for the same reply.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                markSeenNotification = reader.readObject<MarkSeenNotification>(FIELDS[0]) { reader -> MarkSeenNotification(reader) }
            )
        }

        override fun equals(other: Any?): Boolean = this === other || other is Data && markSeenNotification == other.markSeenNotification

        /**
         * A null payload hashes to 0, which agrees with equals treating two null payloads as
         * equal.
         */
        override fun hashCode(): Int = markSeenNotification?.hashCode() ?: 0

        override fun toString(): String = StringBuilder("Data(mark_seen_notification=").append(markSeenNotification).append(")").toString()
    }

    /**
     * The entry point Apollo calls to parse a reply. It holds no state and delegates each nested
     * level to the companion invoke operators.
     */
    class TunedMarkSeenNotificationResponseMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // Reads Data.FIELDS[0], so the response key mark_seen_notification must match the
            // query text. A null field gives Data(null) rather than an exception.
            val markSeenNotification = responseReader.readObject<MarkSeenNotification>(Data.FIELDS[0]) { reader ->
                MarkSeenNotification(reader)
            }
            return Data(markSeenNotification)
        }
    }

    companion object {
        /**
         * The name returned here matches the operation name declared at the start of
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "TunedMarkSeenNotification"
            }
        }

        /**
         * GraphQL requires every spread fragment to be defined in the same document, so the text
         * carries NotificationInfo and each fragment it reaches in turn. Writing \$ stops Kotlin
         * from treating $data as a string template. This class parses only down to the
         * notification, and everything selected inside ...NotificationInfo is read by
         * NotificationInfo.fromReader. A field added to the mutation selection is only read if a
         * matching entry is also added to the FIELDS arrays and invoke operators.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation TunedMarkSeenNotification(\$data: MarkSeenNotificationData!) @fb_owner(oncall: \"npe3\") {\n" +
                "  mark_seen_notification(data: \$data) {\n" +
                "    __typename\n" +
                "    notification {\n" +
                "      __typename\n" +
                "      ...NotificationInfo\n" +
                "    }\n" +
                "    client_mutation_id\n" +
                "  }\n" +
                "}\n" +
                "fragment NotificationInfo on Notification {\n" +
                "  __typename\n" +
                "  id\n" +
                "  creation_time\n" +
                "  is_seen\n" +
                "  notification_text\n" +
                "  notification_type\n" +
                "  cta_info {\n" +
                "    __typename\n" +
                "    ...CallToActionInfo\n" +
                "  }\n" +
                "  icon {\n" +
                "    __typename\n" +
                "    uri\n" +
                "  }\n" +
                "  owner {\n" +
                "    __typename\n" +
                "    name\n" +
                "  }\n" +
                "  post {\n" +
                "    __typename\n" +
                "    id\n" +
                "  }\n" +
                "  list {\n" +
                "    __typename\n" +
                "    id\n" +
                "  }\n" +
                "  multi_posts {\n" +
                "    __typename\n" +
                "    nodes {\n" +
                "      __typename\n" +
                "      ... on BasicPost {\n" +
                "        ...BasicFeedPost\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "  milestone_moment {\n" +
                "    __typename\n" +
                "    ...MilestoneData\n" +
                "  }\n" +
                "}\n" +
                "fragment CallToActionInfo on STCTAInfo {\n" +
                "  __typename\n" +
                "  cta_text\n" +
                "  cta_type\n" +
                "}\n" +
                "fragment MilestoneData on MilestoneMoment {\n" +
                "  __typename\n" +
                "  id\n" +
                "  moment_date\n" +
                "  moment_icon\n" +
                "  moment_name\n" +
                "  moment_repeat_type\n" +
                "  moment_posts {\n" +
                "    __typename\n" +
                "    nodes {\n" +
                "      __typename\n" +
                "      ...BasicFeedPost\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment BasicFeedPost on BasicPost {\n" +
                "  __typename\n" +
                "  id\n" +
                "  post_creation_time\n" +
                "  creation_time\n" +
                "  caption_text\n" +
                "  owner {\n" +
                "    __typename\n" +
                "    id\n" +
                "    display_name\n" +
                "    is_viewer\n" +
                "    profile_picture {\n" +
                "      __typename\n" +
                "      ... on Photo {\n" +
                "        id\n" +
                "        uri\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "  milestone_moment {\n" +
                "    __typename\n" +
                "    id\n" +
                "    moment_date\n" +
                "    moment_icon\n" +
                "    moment_name\n" +
                "    moment_repeat_type\n" +
                "  }\n" +
                "  attachment {\n" +
                "    __typename\n" +
                "    ... on NoteAttachment {\n" +
                "      id\n" +
                "      note_text\n" +
                "      font\n" +
                "      font_size\n" +
                "      note_color\n" +
                "    }\n" +
                "    ... on SongAttachment {\n" +
                "      id\n" +
                "      artist_name\n" +
                "      song_name\n" +
                "      song_uri\n" +
                "      song_id\n" +
                "      song_redirect_url\n" +
                "      duration_ms\n" +
                "      music_source\n" +
                "      cover_art {\n" +
                "        __typename\n" +
                "        id\n" +
                "        uri\n" +
                "        dimension {\n" +
                "          __typename\n" +
                "          width\n" +
                "          height\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "    ... on PlaylistAttachment {\n" +
                "      id\n" +
                "      playlist_name\n" +
                "      playlist_uri\n" +
                "      playlist_id\n" +
                "      total_tracks\n" +
                "      playlist_redirect_url\n" +
                "      playlist_snapshot_id\n" +
                "      music_source\n" +
                "      cover_art {\n" +
                "        __typename\n" +
                "        id\n" +
                "        uri\n" +
                "        dimension {\n" +
                "          __typename\n" +
                "          width\n" +
                "          height\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "    ... on PhotoAttachment {\n" +
                "      id\n" +
                "      uri(dimension: {width: 2048, height: 2048}, resize_mode: CONTAIN)\n" +
                "      preview_uri: uri(dimension: {width: 320, height: 320}, resize_mode: CONTAIN)\n" +
                "      dimension {\n" +
                "        __typename\n" +
                "        width\n" +
                "        height\n" +
                "      }\n" +
                "      is_privacy_filter_enabled\n" +
                "    }\n" +
                "    ... on StickerAttachment {\n" +
                "      id\n" +
                "      uri\n" +
                "      preview_uri: uri(dimension: {width: 320, height: 320}, resize_mode: CONTAIN)\n" +
                "      dimension {\n" +
                "        __typename\n" +
                "        width\n" +
                "        height\n" +
                "      }\n" +
                "    }\n" +
                "    ... on VoiceAttachment {\n" +
                "      id\n" +
                "      duration\n" +
                "      recording_uri\n" +
                "      metering_levels\n" +
                "    }\n" +
                "    ... on CardAttachment {\n" +
                "      id\n" +
                "      message\n" +
                "      card_asset {\n" +
                "        __typename\n" +
                "        id\n" +
                "        uri\n" +
                "        dimension {\n" +
                "          __typename\n" +
                "          height\n" +
                "          width\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "    ... on VideoAttachment {\n" +
                "      id\n" +
                "      uri\n" +
                "      is_privacy_filter_enabled\n" +
                "      thumbnail {\n" +
                "        __typename\n" +
                "        width\n" +
                "        height\n" +
                "        uri\n" +
                "      }\n" +
                "      video_info {\n" +
                "        __typename\n" +
                "        height\n" +
                "        width\n" +
                "        duration\n" +
                "      }\n" +
                "    }\n" +
                "    ... on GIFAttachment {\n" +
                "      id\n" +
                "      uri\n" +
                "      thumbnail {\n" +
                "        __typename\n" +
                "        width\n" +
                "        height\n" +
                "        uri\n" +
                "      }\n" +
                "    }\n" +
                "    ... on ChallengeAttachment {\n" +
                "      id\n" +
                "      response_format\n" +
                "      question {\n" +
                "        __typename\n" +
                "        id\n" +
                "        question_text\n" +
                "        question_format\n" +
                "        question_type_string\n" +
                "        possible_user_answers {\n" +
                "          __typename\n" +
                "          id\n" +
                "          name\n" +
                "          profile_picture {\n" +
                "            __typename\n" +
                "            ... on Photo {\n" +
                "              id\n" +
                "              uri\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "        possible_text_answers\n" +
                "        question_category {\n" +
                "          __typename\n" +
                "          id\n" +
                "          category_name\n" +
                "          category_type_string\n" +
                "          category_description\n" +
                "          category_color_info {\n" +
                "            __typename\n" +
                "            main_card_color\n" +
                "            bottom_color\n" +
                "          }\n" +
                "          icon {\n" +
                "            __typename\n" +
                "            uri\n" +
                "            dimension {\n" +
                "              __typename\n" +
                "              width\n" +
                "              height\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "      challenge_initiator {\n" +
                "        __typename\n" +
                "        id\n" +
                "        display_name\n" +
                "        name\n" +
                "      }\n" +
                "      challenge_initiator_response {\n" +
                "        __typename\n" +
                "        ...ChallengeResponseDetails\n" +
                "      }\n" +
                "      challenge_recipient {\n" +
                "        __typename\n" +
                "        id\n" +
                "        is_viewer\n" +
                "        display_name\n" +
                "        name\n" +
                "      }\n" +
                "      challenge_recipient_response {\n" +
                "        __typename\n" +
                "        ...ChallengeResponseDetails\n" +
                "      }\n" +
                "    }\n" +
                "    ... on HighlightAttachment {\n" +
                "      id\n" +
                "      highlight {\n" +
                "        __typename\n" +
                "        highlight_video {\n" +
                "          __typename\n" +
                "          id\n" +
                "          uri\n" +
                "          thumbnail {\n" +
                "            __typename\n" +
                "            uri\n" +
                "            width\n" +
                "            height\n" +
                "          }\n" +
                "          video_info {\n" +
                "            __typename\n" +
                "            height\n" +
                "            width\n" +
                "            duration\n" +
                "          }\n" +
                "        }\n" +
                "        title\n" +
                "        music\n" +
                "      }\n" +
                "    }\n" +
                "    ... on RecentSongPostAttachment {\n" +
                "      id\n" +
                "      song {\n" +
                "        __typename\n" +
                "        song_name\n" +
                "        song_redirect_url\n" +
                "      }\n" +
                "    }\n" +
                "    ... on MoodPostAttachment {\n" +
                "      id\n" +
                "      mood {\n" +
                "        __typename\n" +
                "        mood_string\n" +
                "        mood_color\n" +
                "      }\n" +
                "    }\n" +
                "    ... on TextMessagePostAttachment {\n" +
                "      id\n" +
                "      text_message\n" +
                "    }\n" +
                "  }\n" +
                "  comments {\n" +
                "    __typename\n" +
                "    nodes {\n" +
                "      __typename\n" +
                "      ...CommentFragment\n" +
                "    }\n" +
                "  }\n" +
                "  reactions {\n" +
                "    __typename\n" +
                "    nodes {\n" +
                "      __typename\n" +
                "      ...ReactionFragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment CommentFragment on Comment {\n" +
                "  __typename\n" +
                "  id\n" +
                "  owner {\n" +
                "    __typename\n" +
                "    id\n" +
                "    display_name\n" +
                "    is_viewer\n" +
                "    profile_picture {\n" +
                "      __typename\n" +
                "      ... on Photo {\n" +
                "        id\n" +
                "        uri\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "  creation_time\n" +
                "  comment_text\n" +
                "  reactions {\n" +
                "    __typename\n" +
                "    nodes {\n" +
                "      __typename\n" +
                "      ...ReactionFragment\n" +
                "    }\n" +
                "  }\n" +
                "  attachment {\n" +
                "    __typename\n" +
                "    ... on GIFCommentAttachment {\n" +
                "      uri\n" +
                "      is_gif_sticker\n" +
                "      video_info {\n" +
                "        __typename\n" +
                "        duration\n" +
                "        width\n" +
                "        height\n" +
                "      }\n" +
                "      thumbnail {\n" +
                "        __typename\n" +
                "        uri\n" +
                "        width\n" +
                "        height\n" +
                "      }\n" +
                "    }\n" +
                "    ... on StickerCommentAttachment {\n" +
                "      uri\n" +
                "      dimension {\n" +
                "        __typename\n" +
                "        height\n" +
                "        width\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment ReactionFragment on Reaction {\n" +
                "  __typename\n" +
                "  id\n" +
                "  owner {\n" +
                "    __typename\n" +
                "    id\n" +
                "    is_viewer\n" +
                "  }\n" +
                "  reaction_type\n" +
                "}\n" +
                "fragment ChallengeResponseDetails on ChallengeResponse {\n" +
                "  __typename\n" +
                "  ... on ChallengePhotoResponse {\n" +
                "    uri\n" +
                "    dimension {\n" +
                "      __typename\n" +
                "      width\n" +
                "      height\n" +
                "    }\n" +
                "  }\n" +
                "  ... on ChallengeVideoResponse {\n" +
                "    uri\n" +
                "    thumbnail {\n" +
                "      __typename\n" +
                "      uri\n" +
                "      width\n" +
                "      height\n" +
                "    }\n" +
                "    video_info {\n" +
                "      __typename\n" +
                "      height\n" +
                "      width\n" +
                "      duration\n" +
                "    }\n" +
                "  }\n" +
                "  ... on ChallengeTextResponse {\n" +
                "    id\n" +
                "    text\n" +
                "  }\n" +
                "  ... on ChallengeUserResponse {\n" +
                "    user_object_response {\n" +
                "      __typename\n" +
                "      id\n" +
                "      name\n" +
                "      profile_picture {\n" +
                "        __typename\n" +
                "        ... on Photo {\n" +
                "          id\n" +
                "          uri\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}")
    }
}
