/*
 * Describes one GraphQL mutation that sends a single TunedCommentDeleteData input as the variable
 * $data and parses the returned tuned_comment_delete payload. A caller uses variables() and
 * composeRequestBody() to build the request, then responseFieldMapper() to turn the response into
 * Data. Data nests Tuned_comment_delete, which nests Post, whose Fragments holds a BasicFeedPost.
 * Each nested class pairs a RESPONSE_FIELDS array with an invoke(reader) that reads those fields
 * by index, so the array order and the reads must stay in step. QUERY_DOCUMENT, OPERATION and
 * operationId() identify the operation on the wire.
 */
package app.graphql.query

import app.challenge2.BasicFeedPost
import app.graphql.input.CustomType
import app.graphql.input.TunedCommentDeleteData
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
 * Because data is the only constructor property, equals, hashCode and copy depend on it alone, so
 * two mutations built from equal inputs compare equal.
 */
data class TunedCommentDeleteMutation(
  val data: TunedCommentDeleteData
) : Mutation<TunedCommentDeleteMutation.Data, TunedCommentDeleteMutation.Data, Operation.Variables>
{
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call, keyed by "data". That is the variable the document declares
    // as $data and the variableName that Data.RESPONSE_FIELDS refers to.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>("data" to data)

    // Writes the input under the key "data" by delegating to data.marshaller(), so the wire fields
    // are whatever that marshaller writes.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeObject("data", data.marshaller())
    }
  }
  
  /**
   * Delegates to Apollo's composer. It serializes the operation name and the variables from
   * marshaller(). Depending on the flags, it also adds the QUERY_DOCUMENT text and the
   * persisted-query hash taken from operationId().
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)
  
  /**
   * Fixed identifier that the composer includes as the persisted-query hash when
   * autoPersistQueries is true.
   */
  override fun operationId(): String =
      "8445d72e406a75f2a4ebdf549bfad23d8d7321660936bc488e3ed3b344757511"
  
  /**
   * Returns the text minified once when the companion loads, not a fresh string per call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT
  
  /**
   * Returns the parsed Data unchanged, since Data already is the type this operation exposes; null
   * stays null.
   */
  override fun wrapData(data: Data?): Data? = data
  
  /**
   * Hands out the one Variables object created with this instance, so valueMap and marshaller
   * always reflect the constructor's data.
   */
  override fun variables(): Operation.Variables = variables
  
  /**
   * Creates a new DataMapper on each call. The mapper has no fields, so recreating it gives the
   * same result every time.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.DataMapper()
  
  /**
   * Returns the companion's shared OperationName, whose string equals the name declared after the
   * mutation keyword in QUERY_DOCUMENT.
   */
  override fun name(): com.apollographql.apollo.api.OperationName = OPERATION
  
  /**
   * Top-level response. tuned_comment_delete is nullable because RESPONSE_FIELDS marks that field
   * optional, so a null from the server parses as null rather than failing.
   */
  data class Data(
    val tuned_comment_delete: Tuned_comment_delete?
  ) : GraphData {
    companion object {
      /**
       * The arguments map says the field's data argument comes from the operation variable named
       * data, not from a literal. Apollo resolves that reference against valueMap() when it needs
       * the field's arguments. The true flag marks the field optional.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("tuned_comment_delete", "tuned_comment_delete",
          mapOf<String, Any>("data" to mapOf<String, Any>("kind" to "Variable", "variableName" to "data")),
          true, null)
      )

      /**
       * Same reading as DataMapper.map, offered as a direct Data(reader) call. Both read index 0
       * and build Tuned_comment_delete through its companion invoke.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          tuned_comment_delete = reader.readObject<Tuned_comment_delete>(RESPONSE_FIELDS[0]) { reader -> Tuned_comment_delete(reader) }
      )
    }
    
    class DataMapper() : ResponseFieldMapper<Data> {
      /**
       * The lambda receives a reader scoped to the nested tuned_comment_delete object, so
       * Tuned_comment_delete(reader) reads its fields relative to that object.
       */
      override fun map(reader: ResponseReader): Data = Data(
          reader.readObject<Tuned_comment_delete>(Data.RESPONSE_FIELDS[0]) { reader ->
            Tuned_comment_delete(reader)
          }
      )
    }
  }
  
  /**
   * Mutation payload: __typename is required, while client_mutation_id and post may be null,
   * matching the optional flags in RESPONSE_FIELDS.
   */
  data class Tuned_comment_delete(
    val __typename: String,
    val client_mutation_id: String?,
    val post: Post?
  ) {
    companion object {
      /**
       * Index order here is the order invoke reads: 0 is __typename, 1 is the ID custom scalar and
       * 2 is the post object. Reordering entries without updating invoke reads the wrong field or
       * fails the cast.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("client_mutation_id", "client_mutation_id", null, true,
          CustomType.ID, null),
          ResponseField.forObject("post", "post", null, true, null)
      )

      /**
       * The non-optional __typename is forced with !!, so a null value throws a
       * NullPointerException rather than yielding a partial payload. The ID scalar is read as
       * String through the custom type mapping, which needs the cast to CustomTypeField.
       */
      operator fun invoke(reader: ResponseReader): Tuned_comment_delete = Tuned_comment_delete(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          client_mutation_id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
          post = reader.readObject<Post>(RESPONSE_FIELDS[2]) { reader -> Post(reader) }
      )
    }
  }
  
  /**
   * Keeps the concrete __typename next to the fragment data, since the document selects __typename
   * alongside ...BasicFeedPost on post.
   */
  data class Post(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments is built from the same reader as __typename, because fragment fields sit on the
       * post object itself, not under a nested key.
       */
      operator fun invoke(reader: ResponseReader): Post = Post(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
    
    /**
     * basicFeedPost is non-null, so a post whose fragment reads as null fails parsing instead of
     * yielding an empty Fragments.
     */
    data class Fragments(
      val basicFeedPost: BasicFeedPost
    ) {
      companion object {
        /**
         * A single fragment entry with no conditions, which readFragment uses to read
         * BasicFeedPost from the current object.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * BasicFeedPost.fromReader does the parsing, the same call BasicPostMapper makes. The !!
         * turns a null fragment result into a NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            basicFeedPost = reader.readFragment<BasicFeedPost>(RESPONSE_FIELDS[0]) { reader -> BasicFeedPost.fromReader(reader) }!!
        )
      }
    }
  }
  
  companion object {
    /**
     * This string is sent as the request's operation name, and it equals the name declared after
     * mutation in QUERY_DOCUMENT.
     */
    val OPERATION: OperationName = object : OperationName {
      override fun name() = "TunedCommentDelete"
    }
    
    /**
     * Built once when the companion loads. Minify collapses the newline-and-indent layout, so the
     * formatting is for readers only. ${"$"}data yields the literal $data, since a bare $ would
     * start a Kotlin template. GraphQL requires every spread fragment to be defined in the
     * document. BasicFeedPost spreads CommentFragment, ReactionFragment and, through them,
     * ChallengeResponseDetails, so all four appear here. PhotoAttachment requests uri twice, 2048
     * by 2048 and 320 by 320. GraphQL needs the preview_uri alias to do that.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
    "mutation TunedCommentDelete(${"$"}data: TunedCommentDeleteData!) @fb_owner(oncall: \"npe3\") {\n"
        + "  tuned_comment_delete(data: ${"$"}data) {\n"
        + "    __typename\n"
        + "    client_mutation_id\n"
        + "    post {\n"
        + "      __typename\n"
        + "      ...BasicFeedPost\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment BasicFeedPost on BasicPost {\n"
        + "  __typename\n"
        + "  id\n"
        + "  post_creation_time\n"
        + "  creation_time\n"
        + "  caption_text\n"
        + "  owner {\n"
        + "    __typename\n"
        + "    id\n"
        + "    display_name\n"
        + "    is_viewer\n"
        + "    profile_picture {\n"
        + "      __typename\n"
        + "      ... on Photo {\n"
        + "        id\n"
        + "        uri\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  milestone_moment {\n"
        + "    __typename\n"
        + "    id\n"
        + "    moment_date\n"
        + "    moment_icon\n"
        + "    moment_name\n"
        + "    moment_repeat_type\n"
        + "  }\n"
        + "  attachment {\n"
        + "    __typename\n"
        + "    ... on NoteAttachment {\n"
        + "      id\n"
        + "      note_text\n"
        + "      font\n"
        + "      font_size\n"
        + "      note_color\n"
        + "    }\n"
        + "    ... on SongAttachment {\n"
        + "      id\n"
        + "      artist_name\n"
        + "      song_name\n"
        + "      song_uri\n"
        + "      song_id\n"
        + "      song_redirect_url\n"
        + "      duration_ms\n"
        + "      music_source\n"
        + "      cover_art {\n"
        + "        __typename\n"
        + "        id\n"
        + "        uri\n"
        + "        dimension {\n"
        + "          __typename\n"
        + "          width\n"
        + "          height\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    ... on PlaylistAttachment {\n"
        + "      id\n"
        + "      playlist_name\n"
        + "      playlist_uri\n"
        + "      playlist_id\n"
        + "      total_tracks\n"
        + "      playlist_redirect_url\n"
        + "      playlist_snapshot_id\n"
        + "      music_source\n"
        + "      cover_art {\n"
        + "        __typename\n"
        + "        id\n"
        + "        uri\n"
        + "        dimension {\n"
        + "          __typename\n"
        + "          width\n"
        + "          height\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    ... on PhotoAttachment {\n"
        + "      id\n"
        + "      uri(dimension: {width: 2048, height: 2048}, resize_mode: CONTAIN)\n"
        + "      preview_uri: uri(dimension: {width: 320, height: 320}, resize_mode: CONTAIN)\n"
        + "      dimension {\n"
        + "        __typename\n"
        + "        width\n"
        + "        height\n"
        + "      }\n"
        + "      is_privacy_filter_enabled\n"
        + "    }\n"
        + "    ... on StickerAttachment {\n"
        + "      id\n"
        + "      uri\n"
        + "      preview_uri: uri(dimension: {width: 320, height: 320}, resize_mode: CONTAIN)\n"
        + "      dimension {\n"
        + "        __typename\n"
        + "        width\n"
        + "        height\n"
        + "      }\n"
        + "    }\n"
        + "    ... on VoiceAttachment {\n"
        + "      id\n"
        + "      duration\n"
        + "      recording_uri\n"
        + "      metering_levels\n"
        + "    }\n"
        + "    ... on CardAttachment {\n"
        + "      id\n"
        + "      message\n"
        + "      card_asset {\n"
        + "        __typename\n"
        + "        id\n"
        + "        uri\n"
        + "        dimension {\n"
        + "          __typename\n"
        + "          height\n"
        + "          width\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    ... on VideoAttachment {\n"
        + "      id\n"
        + "      uri\n"
        + "      is_privacy_filter_enabled\n"
        + "      thumbnail {\n"
        + "        __typename\n"
        + "        width\n"
        + "        height\n"
        + "        uri\n"
        + "      }\n"
        + "      video_info {\n"
        + "        __typename\n"
        + "        height\n"
        + "        width\n"
        + "        duration\n"
        + "      }\n"
        + "    }\n"
        + "    ... on GIFAttachment {\n"
        + "      id\n"
        + "      uri\n"
        + "      thumbnail {\n"
        + "        __typename\n"
        + "        width\n"
        + "        height\n"
        + "        uri\n"
        + "      }\n"
        + "    }\n"
        + "    ... on ChallengeAttachment {\n"
        + "      id\n"
        + "      response_format\n"
        + "      question {\n"
        + "        __typename\n"
        + "        id\n"
        + "        question_text\n"
        + "        question_format\n"
        + "        question_type_string\n"
        + "        possible_user_answers {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "          profile_picture {\n"
        + "            __typename\n"
        + "            ... on Photo {\n"
        + "              id\n"
        + "              uri\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "        possible_text_answers\n"
        + "        question_category {\n"
        + "          __typename\n"
        + "          id\n"
        + "          category_name\n"
        + "          category_type_string\n"
        + "          category_description\n"
        + "          category_color_info {\n"
        + "            __typename\n"
        + "            main_card_color\n"
        + "            bottom_color\n"
        + "          }\n"
        + "          icon {\n"
        + "            __typename\n"
        + "            uri\n"
        + "            dimension {\n"
        + "              __typename\n"
        + "              width\n"
        + "              height\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "      challenge_initiator {\n"
        + "        __typename\n"
        + "        id\n"
        + "        display_name\n"
        + "        name\n"
        + "      }\n"
        + "      challenge_initiator_response {\n"
        + "        __typename\n"
        + "        ...ChallengeResponseDetails\n"
        + "      }\n"
        + "      challenge_recipient {\n"
        + "        __typename\n"
        + "        id\n"
        + "        is_viewer\n"
        + "        display_name\n"
        + "        name\n"
        + "      }\n"
        + "      challenge_recipient_response {\n"
        + "        __typename\n"
        + "        ...ChallengeResponseDetails\n"
        + "      }\n"
        + "    }\n"
        + "    ... on HighlightAttachment {\n"
        + "      id\n"
        + "      highlight {\n"
        + "        __typename\n"
        + "        highlight_video {\n"
        + "          __typename\n"
        + "          id\n"
        + "          uri\n"
        + "          thumbnail {\n"
        + "            __typename\n"
        + "            uri\n"
        + "            width\n"
        + "            height\n"
        + "          }\n"
        + "          video_info {\n"
        + "            __typename\n"
        + "            height\n"
        + "            width\n"
        + "            duration\n"
        + "          }\n"
        + "        }\n"
        + "        title\n"
        + "        music\n"
        + "      }\n"
        + "    }\n"
        + "    ... on RecentSongPostAttachment {\n"
        + "      id\n"
        + "      song {\n"
        + "        __typename\n"
        + "        song_name\n"
        + "        song_redirect_url\n"
        + "      }\n"
        + "    }\n"
        + "    ... on MoodPostAttachment {\n"
        + "      id\n"
        + "      mood {\n"
        + "        __typename\n"
        + "        mood_string\n"
        + "        mood_color\n"
        + "      }\n"
        + "    }\n"
        + "    ... on TextMessagePostAttachment {\n"
        + "      id\n"
        + "      text_message\n"
        + "    }\n"
        + "  }\n"
        + "  comments {\n"
        + "    __typename\n"
        + "    nodes {\n"
        + "      __typename\n"
        + "      ...CommentFragment\n"
        + "    }\n"
        + "  }\n"
        + "  reactions {\n"
        + "    __typename\n"
        + "    nodes {\n"
        + "      __typename\n"
        + "      ...ReactionFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment CommentFragment on Comment {\n"
        + "  __typename\n"
        + "  id\n"
        + "  owner {\n"
        + "    __typename\n"
        + "    id\n"
        + "    display_name\n"
        + "    is_viewer\n"
        + "    profile_picture {\n"
        + "      __typename\n"
        + "      ... on Photo {\n"
        + "        id\n"
        + "        uri\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  creation_time\n"
        + "  comment_text\n"
        + "  reactions {\n"
        + "    __typename\n"
        + "    nodes {\n"
        + "      __typename\n"
        + "      ...ReactionFragment\n"
        + "    }\n"
        + "  }\n"
        + "  attachment {\n"
        + "    __typename\n"
        + "    ... on GIFCommentAttachment {\n"
        + "      uri\n"
        + "      is_gif_sticker\n"
        + "      video_info {\n"
        + "        __typename\n"
        + "        duration\n"
        + "        width\n"
        + "        height\n"
        + "      }\n"
        + "      thumbnail {\n"
        + "        __typename\n"
        + "        uri\n"
        + "        width\n"
        + "        height\n"
        + "      }\n"
        + "    }\n"
        + "    ... on StickerCommentAttachment {\n"
        + "      uri\n"
        + "      dimension {\n"
        + "        __typename\n"
        + "        height\n"
        + "        width\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment ReactionFragment on Reaction {\n"
        + "  __typename\n"
        + "  id\n"
        + "  owner {\n"
        + "    __typename\n"
        + "    id\n"
        + "    is_viewer\n"
        + "  }\n"
        + "  reaction_type\n"
        + "}\n"
        + "fragment ChallengeResponseDetails on ChallengeResponse {\n"
        + "  __typename\n"
        + "  ... on ChallengePhotoResponse {\n"
        + "    uri\n"
        + "    dimension {\n"
        + "      __typename\n"
        + "      width\n"
        + "      height\n"
        + "    }\n"
        + "  }\n"
        + "  ... on ChallengeVideoResponse {\n"
        + "    uri\n"
        + "    thumbnail {\n"
        + "      __typename\n"
        + "      uri\n"
        + "      width\n"
        + "      height\n"
        + "    }\n"
        + "    video_info {\n"
        + "      __typename\n"
        + "      height\n"
        + "      width\n"
        + "      duration\n"
        + "    }\n"
        + "  }\n"
        + "  ... on ChallengeTextResponse {\n"
        + "    id\n"
        + "    text\n"
        + "  }\n"
        + "  ... on ChallengeUserResponse {\n"
        + "    user_object_response {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      profile_picture {\n"
        + "        __typename\n"
        + "        ... on Photo {\n"
        + "          id\n"
        + "          uri\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
    )
  }
}
