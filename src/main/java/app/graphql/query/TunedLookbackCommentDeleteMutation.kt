/*
 * Defines the GraphQL mutation that deletes a comment and reads back the affected lookback, so the
 * caller gets fresh lookback state in the same round trip. The constructor inputs become request
 * variables through an anonymous Operation.Variables object. The request body is built from those
 * variables and either the minified document text or the fixed operation id. Responses are parsed
 * by LookbackDataMapper into nested data classes: Data, then Tuned_comment_delete, then Lookback,
 * whose Fragments holds the full LookbackData parsed from the same JSON object. Each class's
 * responseFields array gives the schema for its fields, and the readers look fields up by position
 * in that array.
 */
package app.graphql.query

import app.challenge2.LookbackData
import app.graphql.input.CustomType
import app.graphql.input.TunedCommentDeleteData
import com.apollographql.apollo.api.Input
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
 * The required data input is always sent. The timezone defaults to Input.absent(), which leaves it
 * out of the variables entirely. Both are constructor properties, so equality and hashing of the
 * mutation depend only on them.
 */
data class TunedLookbackCommentDeleteMutation(
    val data: TunedCommentDeleteData,
    val timezone: Input<String> = Input.absent()
) : Mutation<TunedLookbackCommentDeleteMutation.Data, TunedLookbackCommentDeleteMutation.Data, Operation.Variables> {

    /**
     * Marked transient so JVM serialization of the mutation skips this anonymous object. Being
     * declared in the body rather than the constructor, it also takes no part in the data class's
     * equals, hashCode or copy.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes data as a nested object using its own marshaller. The timezone is written only
        // when the Input is defined, so an absent timezone produces no key at all rather than a
        // JSON null.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeObject("data", data.marshaller())
            if (timezone.defined) {
                writer.writeString("timezone", timezone.value)
            }
        }

        // Mirrors the marshaller's keys and conditions, so the two must be changed together. It
        // stores the raw data object, not its marshalled form. For example, with timezone absent
        // the map has the single key "data".
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["data"] = data
            if (timezone.defined) {
                this["timezone"] = timezone.value
            }
        }
    }

    /**
     * Delegates to the library composer. The two flags decide whether the document text, the
     * persisted-query id, or both go into the JSON body, and scalarTypeAdapters handles custom
     * scalars in the variables.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Returns a new mapper on each call; the mapper holds no state, so this costs nothing beyond
     * the allocation.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = LookbackDataMapper()

    override fun queryDocument(): String = OPERATION_DOCUMENT

    /**
     * The operation's raw and wrapped data types are both Data, so the parsed response is passed
     * through unchanged, including when it is null.
     */
    override fun wrapData(response: Data?): Data? {
        return response
    }

    /**
     * Returns the same variables instance every time; it reads the current constructor properties
     * whenever it marshals.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Fixed identifier for this exact document, used when persisted queries are enabled. Any edit
     * to OPERATION_DOCUMENT needs a matching identifier, or the server may not recognise the
     * request.
     */
    override fun operationId(): String = "63fe8e4c14a4208affa10bc5ea1d2beb7da55e8649902a774f80917931c2a0c0"

    /**
     * Root of the response. tuned_comment_delete is nullable, matching the optional flag in its
     * response field.
     */
    data class Data(
        val tuned_comment_delete: Tuned_comment_delete?
    ) : GraphData {
        companion object {
            /**
             * The single root field takes an argument named data whose value is the variable
             * "data", tying the response field to variables(). The true flag marks the field
             * optional, which is why readObject may return null here.
             */
            val responseFields = arrayOf(
                ResponseField.forObject(
                    "tuned_comment_delete",
                    "tuned_comment_delete",
                    mapOf(
                        "data" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "data"
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * Builds Data from a reader by delegating the nested object to Tuned_comment_delete's
             * own factory.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                tuned_comment_delete = reader.readObject<Tuned_comment_delete>(responseFields[0]) { reader -> Tuned_comment_delete(reader) }
            )
        }
    }

    /**
     * Parses the whole response in one nested expression, repeating the logic of the invoke
     * factories of Data, Tuned_comment_delete, Lookback and Fragments. A field added to one path
     * must also be added to the other. Fields are read by index: 0 is __typename, 1 is
     * client_mutation_id, 2 is lookback.
     */
    class LookbackDataMapper : ResponseFieldMapper<Data> {
        /**
         * A missing or null __typename, at either level, fails the !! with an exception. A null
         * lookback object is kept as null. A lookback without its LookbackData fragment fails the
         * fragment's !!.
         */
        override fun map(responseReader: ResponseReader): Data {
            val responseFields = Data.responseFields
            return Data(
                tuned_comment_delete = responseReader.readObject<Tuned_comment_delete>(responseFields[0]) { reader ->
                    Tuned_comment_delete(
                        __typename = reader.readString(Tuned_comment_delete.responseFields[0])!!,
                        client_mutation_id = reader.readCustomType<String>(
                            Tuned_comment_delete.responseFields[1] as ResponseField.CustomTypeField
                        ),
                        lookback = reader.readObject<Lookback>(Tuned_comment_delete.responseFields[2]) { lookbackReader ->
                            Lookback(
                                __typename = lookbackReader.readString(Lookback.responseFields[0])!!,
                                fragments = Lookback.Fragments(
                                    lookbackData = lookbackReader.readFragment<LookbackData>(
                                        Lookback.Fragments.responseFields[0]
                                    ) { fragmentReader ->
                                        LookbackData(fragmentReader)
                                    }!!
                                )
                            )
                        }
                    )
                }
            )
        }
    }

    /**
     * Payload of the delete. __typename is required, while the client mutation id and the
     * refreshed lookback may both be null.
     */
    data class Tuned_comment_delete(
        val __typename: String,
        val client_mutation_id: String?,
        val lookback: Lookback?
    ) {
        companion object {
            /**
             * The order here is the index contract the readers rely on: string at 0, ID custom
             * type at 1, object at 2. Reordering entries silently misreads fields.
             */
            val responseFields = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forCustomType(
                    "client_mutation_id",
                    "client_mutation_id",
                    null,
                    true,
                    CustomType.ID,
                    null
                ),
                ResponseField.forObject(
                    "lookback",
                    "lookback",
                    null,
                    true,
                    null
                )
            )

            /**
             * Index 1 was created with forCustomType, so the cast to CustomTypeField holds. The
             * custom type CustomType.ID is read back as a String.
             */
            operator fun invoke(reader: ResponseReader): Tuned_comment_delete = Tuned_comment_delete(
                __typename = reader.readString(responseFields[0])!!,
                client_mutation_id = reader.readCustomType<String>(responseFields[1] as ResponseField.CustomTypeField),
                lookback = reader.readObject<Lookback>(responseFields[2]) { reader -> Lookback(reader) }
            )
        }
    }

    /**
     * The lookback object. It carries its type name plus the fragment data parsed from the same
     * JSON object.
     */
    data class Lookback(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * Only index 0 is read by either path. Both entries describe the same required
             * __typename string.
             */
            val responseFields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Passes the same reader on to Fragments, so the fragment reads its fields from this
             * lookback object rather than from a child object.
             */
            operator fun invoke(reader: ResponseReader): Lookback = Lookback(
                __typename = reader.readString(responseFields[0])!!,
                fragments = Fragments(reader)
            )
        }

        /**
         * Groups the named fragments spread into the lookback selection; here there is only
         * LookbackData.
         */
        data class Fragments(
            val lookbackData: LookbackData
        ) {
            companion object {
                /**
                 * The fragment entry is keyed on __typename. readFragment uses it to hand the
                 * fragment parser a reader over the current object.
                 */
                val responseFields = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                /**
                 * The !! makes the fragment mandatory: a null result throws NullPointerException
                 * instead of producing a Lookback without its data.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    lookbackData = reader.readFragment<LookbackData>(responseFields[0]) { reader -> LookbackData(reader) }!!
                )
            }
        }
    }

    companion object {
        /**
         * Full operation text, minified before it is sent. ${'$'} emits a literal dollar sign
         * inside the raw string, and trimMargin strips the leading bars. The document must include
         * every fragment reached through LookbackData, directly or transitively: BasicFeedPost,
         * CommentFragment, ReactionFragment, ChallengeResponseDetails and MilestoneData. The
         * timezone variable is consumed only by the lookback_user_moods, lookback_partner_moods,
         * lookback_posts and lookback_milestones fields.
         */
        val OPERATION_DOCUMENT = QueryDocumentMinifier.minify("""
            |mutation TunedLookbackCommentDelete(${'$'}data: TunedCommentDeleteData!, ${'$'}timezone: String) @fb_owner(oncall: "npe3") {
            |  tuned_comment_delete(data: ${'$'}data) {
            |    __typename
            |    client_mutation_id
            |    lookback {
            |      __typename
            |      ...LookbackData
            |    }
            |  }
            |}
            |fragment LookbackData on Lookback {
            |  __typename
            |  id
            |  creation_time
            |  cover_post {
            |    __typename
            |    ...BasicFeedPost
            |  }
            |  lookback_time
            |  prompt_question
            |  time_prompt_text
            |  lookback_user_moods(timezone: ${'$'}timezone) {
            |    __typename
            |    nodes {
            |      __typename
            |      mood_color
            |      mood_string
            |    }
            |  }
            |  lookback_partner_moods(timezone: ${'$'}timezone) {
            |    __typename
            |    nodes {
            |      __typename
            |      mood_color
            |      mood_string
            |    }
            |  }
            |  lookback_posts(timezone: ${'$'}timezone) {
            |    __typename
            |    nodes {
            |      __typename
            |      ...BasicFeedPost
            |    }
            |  }
            |  lookback_milestones(timezone: ${'$'}timezone) {
            |    __typename
            |    nodes {
            |      __typename
            |      ...MilestoneData
            |    }
            |  }
            |  comments {
            |    __typename
            |    nodes {
            |      __typename
            |      ...CommentFragment
            |    }
            |  }
            |}
            |fragment BasicFeedPost on BasicPost {
            |  __typename
            |  id
            |  post_creation_time
            |  creation_time
            |  caption_text
            |  owner {
            |    __typename
            |    id
            |    display_name
            |    is_viewer
            |    profile_picture {
            |      __typename
            |      ... on Photo {
            |        id
            |        uri
            |      }
            |    }
            |  }
            |  milestone_moment {
            |    __typename
            |    id
            |    moment_date
            |    moment_icon
            |    moment_name
            |    moment_repeat_type
            |  }
            |  attachment {
            |    __typename
            |    ... on NoteAttachment {
            |      id
            |      note_text
            |      font
            |      font_size
            |      note_color
            |    }
            |    ... on SongAttachment {
            |      id
            |      artist_name
            |      song_name
            |      song_uri
            |      song_id
            |      song_redirect_url
            |      duration_ms
            |      music_source
            |      cover_art {
            |        __typename
            |        id
            |        uri
            |        dimension {
            |          __typename
            |          width
            |          height
            |        }
            |      }
            |    }
            |    ... on PlaylistAttachment {
            |      id
            |      playlist_name
            |      playlist_uri
            |      playlist_id
            |      total_tracks
            |      playlist_redirect_url
            |      playlist_snapshot_id
            |      music_source
            |      cover_art {
            |        __typename
            |        id
            |        uri
            |        dimension {
            |          __typename
            |          width
            |          height
            |        }
            |      }
            |    }
            |    ... on PhotoAttachment {
            |      id
            |      uri(dimension: {width: 2048, height: 2048}, resize_mode: CONTAIN)
            |      preview_uri: uri(dimension: {width: 320, height: 320}, resize_mode: CONTAIN)
            |      dimension {
            |        __typename
            |        width
            |        height
            |      }
            |      is_privacy_filter_enabled
            |    }
            |    ... on StickerAttachment {
            |      id
            |      uri
            |      preview_uri: uri(dimension: {width: 320, height: 320}, resize_mode: CONTAIN)
            |      dimension {
            |        __typename
            |        width
            |        height
            |      }
            |    }
            |    ... on VoiceAttachment {
            |      id
            |      duration
            |      recording_uri
            |      metering_levels
            |    }
            |    ... on CardAttachment {
            |      id
            |      message
            |      card_asset {
            |        __typename
            |        id
            |        uri
            |        dimension {
            |          __typename
            |          height
            |          width
            |        }
            |      }
            |    }
            |    ... on VideoAttachment {
            |      id
            |      uri
            |      is_privacy_filter_enabled
            |      thumbnail {
            |        __typename
            |        width
            |        height
            |        uri
            |      }
            |      video_info {
            |        __typename
            |        height
            |        width
            |        duration
            |      }
            |    }
            |    ... on GIFAttachment {
            |      id
            |      uri
            |      thumbnail {
            |        __typename
            |        width
            |        height
            |        uri
            |      }
            |    }
            |    ... on ChallengeAttachment {
            |      id
            |      response_format
            |      question {
            |        __typename
            |        id
            |        question_text
            |        question_format
            |        question_type_string
            |        possible_user_answers {
            |          __typename
            |          id
            |          name
            |          profile_picture {
            |            __typename
            |            ... on Photo {
            |              id
            |              uri
            |            }
            |          }
            |        }
            |        possible_text_answers
            |        question_category {
            |          __typename
            |          id
            |          category_name
            |          category_type_string
            |          category_description
            |          category_color_info {
            |            __typename
            |            main_card_color
            |            bottom_color
            |          }
            |          icon {
            |            __typename
            |            uri
            |            dimension {
            |              __typename
            |              width
            |              height
            |            }
            |          }
            |        }
            |      }
            |      challenge_initiator {
            |        __typename
            |        id
            |        display_name
            |        name
            |      }
            |      challenge_initiator_response {
            |        __typename
            |        ...ChallengeResponseDetails
            |      }
            |      challenge_recipient {
            |        __typename
            |        id
            |        is_viewer
            |        display_name
            |        name
            |      }
            |      challenge_recipient_response {
            |        __typename
            |        ...ChallengeResponseDetails
            |      }
            |    }
            |    ... on HighlightAttachment {
            |      id
            |      highlight {
            |        __typename
            |        highlight_video {
            |          __typename
            |          id
            |          uri
            |          thumbnail {
            |            __typename
            |            uri
            |            width
            |            height
            |          }
            |          video_info {
            |            __typename
            |            height
            |            width
            |            duration
            |          }
            |        }
            |        title
            |        music
            |      }
            |    }
            |    ... on RecentSongPostAttachment {
            |      id
            |      song {
            |        __typename
            |        song_name
            |        song_redirect_url
            |      }
            |    }
            |    ... on MoodPostAttachment {
            |      id
            |      mood {
            |        __typename
            |        mood_string
            |        mood_color
            |      }
            |    }
            |    ... on TextMessagePostAttachment {
            |      id
            |      text_message
            |    }
            |  }
            |  comments {
            |    __typename
            |    nodes {
            |      __typename
            |      ...CommentFragment
            |    }
            |  }
            |  reactions {
            |    __typename
            |    nodes {
            |      __typename
            |      ...ReactionFragment
            |    }
            |  }
            |}
            |fragment CommentFragment on Comment {
            |  __typename
            |  id
            |  owner {
            |    __typename
            |    id
            |    display_name
            |    is_viewer
            |    profile_picture {
            |      __typename
            |      ... on Photo {
            |        id
            |        uri
            |      }
            |    }
            |  }
            |  creation_time
            |  comment_text
            |  reactions {
            |    __typename
            |    nodes {
            |      __typename
            |      ...ReactionFragment
            |    }
            |  }
            |  attachment {
            |    __typename
            |    ... on GIFCommentAttachment {
            |      uri
            |      is_gif_sticker
            |      video_info {
            |        __typename
            |        duration
            |        width
            |        height
            |      }
            |      thumbnail {
            |        __typename
            |        uri
            |        width
            |        height
            |      }
            |    }
            |    ... on StickerCommentAttachment {
            |      uri
            |      dimension {
            |        __typename
            |        height
            |        width
            |      }
            |    }
            |  }
            |}
            |fragment ReactionFragment on Reaction {
            |  __typename
            |  id
            |  owner {
            |    __typename
            |    id
            |    is_viewer
            |  }
            |  reaction_type
            |}
            |fragment ChallengeResponseDetails on ChallengeResponse {
            |  __typename
            |  ... on ChallengePhotoResponse {
            |    uri
            |    dimension {
            |      __typename
            |      width
            |      height
            |    }
            |  }
            |  ... on ChallengeVideoResponse {
            |    uri
            |    thumbnail {
            |      __typename
            |      uri
            |      width
            |      height
            |    }
            |    video_info {
            |      __typename
            |      height
            |      width
            |      duration
            |    }
            |  }
            |  ... on ChallengeTextResponse {
            |    id
            |    text
            |  }
            |  ... on ChallengeUserResponse {
            |    user_object_response {
            |      __typename
            |      id
            |      name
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
            |fragment MilestoneData on MilestoneMoment {
            |  __typename
            |  id
            |  moment_date
            |  moment_icon
            |  moment_name
            |  moment_repeat_type
            |  moment_posts {
            |    __typename
            |    nodes {
            |      __typename
            |      ...BasicFeedPost
            |    }
            |  }
            |}
            """.trimMargin().trimIndent())

        /**
         * Must match the operation name declared in OPERATION_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String = "TunedLookbackCommentDelete"
        }
    }
}
