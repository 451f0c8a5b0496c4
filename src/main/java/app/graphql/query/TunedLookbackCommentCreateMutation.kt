/*
 * Defines the TunedLookbackCommentCreate mutation for Apollo. An instance carries the required
 * comment input and an optional timezone, and exposes the query text, operation name, persisted id
 * and variables that OperationRequestBodyComposer turns into a request body. Responses come back
 * through responseFieldMapper, which reads a nested chain of Data, Tuned_comment_create, Lookback
 * and Fragments, each built by its companion invoke from that level's RESPONSE_FIELDS. The
 * lookback's content is parsed by the LookbackData fragment type, and timezone only feeds the
 * $timezone arguments in QUERY_DOCUMENT.
 */
package app.graphql.query

import app.challenge2.LookbackData
import app.graphql.input.CommentCreateInput
import app.graphql.input.CustomType
import com.apollographql.apollo.api.Input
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
 * Because this is a data class, equals, hashCode and copy cover only data and timezone. timezone
 * defaults to Input.absent(), which Apollo's Input type keeps distinct from an Input that holds
 * null.
 */
data class TunedLookbackCommentCreateMutation(
  public val `data`: CommentCreateInput,
  public val timezone: Input<String> = Input.absent()
) : Mutation<TunedLookbackCommentCreateMutation.Data, TunedLookbackCommentCreateMutation.Data, Operation.Variables> {
  @Transient
  public val variablesMarshaller: Operation.Variables = VariablesWrapper(this)

  /**
   * Delegates to Apollo's composer. It writes the operation name and variables and, depending on
   * the two flags, the query text from queryDocument and the persisted-query id from operationId;
   * scalarTypeAdapters decide how custom scalar variables are encoded.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Entry point for parsing a response: it reads the single tuned_comment_create object and builds
   * Data from it. The lambda repeats Data.invoke line for line, so a change to one must be copied
   * to the other. A null field gives a Data whose tuned_comment_create is null.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader.readObject<Tuned_comment_create>(Data.RESPONSE_FIELDS[0]) { reader -> Tuned_comment_create(reader) })
  }

  /**
   * Returns the text the companion minified once, not a new string built on each call.
   */
  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The Mutation type arguments give parsed and wrapped data the same Data type, so the value,
   * null included, passes through unchanged.
   */
  public override fun wrapData(`data`: Data?): Data? = `data`

  /**
   * Returns the same marshaller object on every call.
   */
  public override fun variables(): Operation.Variables = variablesMarshaller

  /**
   * Returns the shared OPERATION object, whose name matches the operation declared in
   * QUERY_DOCUMENT.
   */
  public override fun name(): OperationName = OPERATION

  /**
   * A fixed constant used as the persisted-query id. Nothing derives it from QUERY_DOCUMENT at
   * runtime, so editing the query text leaves it unchanged.
   */
  public override fun operationId(): String = "0935a0b71e5da988097a13a453a6138871e43b592c4fc83f0f28ec57069eb0f7"

  /**
   * Root of the parsed response, holding the nullable result of the one mutation field.
   */
  public data class Data(
    public val tuned_comment_create: Tuned_comment_create?
  ) : GraphData {
    public companion object {
      /**
       * One nullable object field whose data argument is bound to the $data variable. The nested
       * kind/variableName map is how Apollo records a reference to a variable rather than a
       * literal value. optional is true, which is why tuned_comment_create is nullable.
       */
      val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf<ResponseField>(
            ResponseField.forObject("tuned_comment_create", "tuned_comment_create",
                mapOf<String, Any>("data" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "data")), true, null)
          )

      /**
       * Same parse as responseFieldMapper: readObject runs the block on a reader scoped to the
       * nested object and gives null when the field is null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          tuned_comment_create = reader.readObject<Tuned_comment_create>(RESPONSE_FIELDS[0]) { reader -> Tuned_comment_create(reader) }
      )
    }
  }

  /**
   * Payload of the mutation. Only __typename is required; the client mutation id and lookback may
   * each be null.
   */
  public data class Tuned_comment_create(
    public val __typename: String,
    public val client_mutation_id: String?,
    public val lookback: Lookback?
  ) {
    public companion object {
      /**
       * invoke relies on these index positions: 0 is the required string __typename, 1 the
       * nullable ID custom scalar and 2 the nullable lookback object. Reordering the entries
       * without updating invoke would read the wrong field or fail the CustomTypeField cast.
       */
      val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf<ResponseField>(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("client_mutation_id", "client_mutation_id", null, true,
                CustomType.ID, null),
            ResponseField.forObject("lookback", "lookback", null, true, null)
          )

      /**
       * __typename uses !!, so a missing value throws NullPointerException. The cast on index 1
       * holds because that entry is built with forCustomType, and the ID is read as a String
       * through Apollo's custom type adapters.
       */
      operator fun invoke(reader: ResponseReader): Tuned_comment_create = Tuned_comment_create(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          client_mutation_id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
          lookback = reader.readObject<Lookback>(RESPONSE_FIELDS[2]) { reader -> Lookback(reader) }
      )
    }
  }

  /**
   * Lookback object holding its type name and a Fragments wrapper. Its other fields are read
   * through LookbackData rather than listed here.
   */
  public data class Lookback(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public companion object {
      val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf<ResponseField>(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Fragments is built from this same reader, not a nested one, because fragment fields sit at
       * the same level as __typename in the response object.
       */
      operator fun invoke(reader: ResponseReader): Lookback = Lookback(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }

    /**
     * Wrapper around the LookbackData fragment, which must be present on every parsed Lookback.
     */
    public data class Fragments(
      public val lookbackData: LookbackData
    ) {
      public companion object {
        /**
         * The fragment entry is keyed on __typename with no type conditions, so the fragment block
         * runs whatever type name the response carries.
         */
        val RESPONSE_FIELDS: Array<ResponseField> =
            arrayOf<ResponseField>(
              ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * readFragment hands the block a reader over the current object. The !! turns a null
         * result into a NullPointerException, so a lookback without fragment data makes the parse
         * fail.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            lookbackData = reader.readFragment<LookbackData>(RESPONSE_FIELDS[0]) { reader -> LookbackData(reader) }!!
        )
      }
    }
  }

  public companion object {
    /**
     * Anonymous OperationName whose name equals the operation declared in QUERY_DOCUMENT; the two
     * must be changed together.
     */
    public val OPERATION: OperationName = object : OperationName {
      public override fun name(): String = "TunedLookbackCommentCreate"
    }

    /**
     * Minified once, when the companion initialises. The \$ escapes stop Kotlin from treating
     * $data and $timezone as string templates. The document must define every fragment it spreads:
     * LookbackData, BasicFeedPost, CommentFragment, ReactionFragment, ChallengeResponseDetails and
     * MilestoneData. Photo attachments request uri twice by aliasing one as preview_uri, so one
     * response holds a 2048 by 2048 and a 320 by 320 CONTAIN version.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation TunedLookbackCommentCreate(\$data: TunedCommentCreateData!, \$timezone: String) @fb_owner(oncall: \"npe3\") {\n" +
        "  tuned_comment_create(data: \$data) {\n" +
        "    __typename\n" +
        "    client_mutation_id\n" +
        "    lookback {\n" +
        "      __typename\n" +
        "      ...LookbackData\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment LookbackData on Lookback {\n" +
        "  __typename\n" +
        "  id\n" +
        "  creation_time\n" +
        "  cover_post {\n" +
        "    __typename\n" +
        "    ...BasicFeedPost\n" +
        "  }\n" +
        "  lookback_time\n" +
        "  prompt_question\n" +
        "  time_prompt_text\n" +
        "  lookback_user_moods(timezone: \$timezone) {\n" +
        "    __typename\n" +
        "    nodes {\n" +
        "      __typename\n" +
        "      mood_color\n" +
        "      mood_string\n" +
        "    }\n" +
        "  }\n" +
        "  lookback_partner_moods(timezone: \$timezone) {\n" +
        "    __typename\n" +
        "    nodes {\n" +
        "      __typename\n" +
        "      mood_color\n" +
        "      mood_string\n" +
        "    }\n" +
        "  }\n" +
        "  lookback_posts(timezone: \$timezone) {\n" +
        "    __typename\n" +
        "    nodes {\n" +
        "      __typename\n" +
        "      ...BasicFeedPost\n" +
        "    }\n" +
        "  }\n" +
        "  lookback_milestones(timezone: \$timezone) {\n" +
        "    __typename\n" +
        "    nodes {\n" +
        "      __typename\n" +
        "      ...MilestoneData\n" +
        "    }\n" +
        "  }\n" +
        "  comments {\n" +
        "    __typename\n" +
        "    nodes {\n" +
        "      __typename\n" +
        "      ...CommentFragment\n" +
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
        "}"
    )
  }
}
