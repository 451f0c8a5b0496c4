/*
 * Sends the tuned-reaction create mutation and maps its response into typed objects. The caller's
 * TunedReactionCreateData goes out two ways: the variables object writes it under the single
 * variable "data", and composeRequestBody pairs it with the query document or the operation id.
 * Incoming JSON goes through responseFieldMapper into Data.invoke, which reads
 * tuned_reaction_create, then its post, then the BasicFeedPost fragment fields. Each nested class
 * keeps a responseFields array whose entry positions the reading code indexes directly. The whole
 * result is nullable from the top level down, except the __typename strings, which are
 * force-unwrapped.
 */
package app.graphql.query

import app.challenge2.BasicFeedPost
import app.graphql.input.CustomType
import app.graphql.input.TunedReactionCreateData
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
 * Create a tuned reaction
 */
data class TunedReactionCreateMutation(
  val data: TunedReactionCreateData
) : Mutation<TunedReactionCreateMutation.Data, TunedReactionCreateMutation.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips it; it is rebuilt from data whenever an instance
   * is constructed. Being outside the primary constructor, it also plays no part in the data
   * class's equals, hashCode or copy, which depend on data alone.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Returns a LinkedHashMap holding one entry, so iteration order is fixed. The key must match
    // the variable name that the tuned_reaction_create field arguments in Data.responseFields
    // refer to.
    override fun valueMap(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
      // Stores the input object itself rather than a serialized form; turning it into JSON is the
      // marshaller's job.
      this["data"] = this@TunedReactionCreateMutation.data
    }

    // Serializes the variables for the request body, delegating the nested object to the input
    // type's own marshaller under the same "data" key that valueMap uses.
    override fun marshaller(): InputFieldMarshaller =
        InputFieldMarshaller { writer ->
          writer.writeObject("data", this@TunedReactionCreateMutation.data.marshaller())
        }
  }

  /**
   * Fixed identifier for this operation; composeRequestBody passes the operation to the composer,
   * which may send this id in place of the full document when persisted queries are on.
   */
  override fun operationId(): String = "c9660f7b693c93a7466146fdfce2f1202b95ba735b848e4b93a6ccffeab974a5"

  /**
   * Returns the shared minified document from the companion, so every instance sends the identical
   * text.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * No transformation: the parsed Data is both the response data type and the type handed back to
   * callers.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Hands out the single variables instance created at construction.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Adapts Data's companion invoke into the mapper interface; parsing of the whole response starts
   * here.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  /**
   * The name object is shared by all instances of the mutation.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Delegates body building to the library composer, passing this operation so it can pull the
   * name, variables, document and id. withQueryDocument decides whether the document text is
   * included, and autoPersistQueries decides whether the operationId goes along as the
   * persisted-query hash.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      withQueryDocument = withQueryDocument,
      autoPersistQueries = autoPersistQueries,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * The mutated post, holding its runtime type name and the BasicFeedPost fields wrapped in
   * Fragments.
   */
  data class Post(
    val __typename: String,
    /**
     * Basic feed post data
     */
    val fragments: Fragments
  ) {
    // Wrapper for the fragment data spread into post; it has only the one BasicFeedPost entry.
    data class Fragments(
      /**
       * Basic feed post data
       */
      val basicFeedPost: BasicFeedPost
    ) {
      /**
       * Parsing entry point for Fragments, used when Post is built through Post.invoke.
       */
      companion object {
        /**
         * The fragment entry is keyed on __typename, and readFragment uses it to hand the same
         * reader to the fragment parser.
         */
        val responseFields = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! makes a missing fragment throw NullPointerException rather than yield a Post
         * without feed data.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            basicFeedPost = reader.readFragment<BasicFeedPost>(responseFields[0]) { reader -> BasicFeedPost.fromReader(reader) }!!
        )
      }
    }

    // Parsing entry for Post as reached through Tuned_reaction_create.invoke; the inline path in
    // Data.invoke does not call it.
    companion object {
      /**
       * Only index 0 is read below. __typename is declared non-optional, which the !! in invoke
       * relies on.
       */
      val responseFields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the type name first, then builds Fragments from the same reader, so the fragment
       * fields are read at the post's own level rather than from a nested object.
       */
      operator fun invoke(reader: ResponseReader): Post = Post(
          __typename = reader.readString(responseFields[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  /**
   * Represents the result of the tuned reaction creation
   */
  data class Tuned_reaction_create(
    val __typename: String,
    /**
     * Optional ID of the mutation request
     */
    val client_mutation_id: String?,
    /**
     * fetch mutated post
     */
    val post: Post?
  ) {
    /**
     * Field table and parser for the payload object the mutation returns.
     */
    companion object {
      /**
       * Reading code addresses these entries by position: 0 is __typename, 1 is client_mutation_id
       * and 2 is post. Reordering this array changes what each index reads.
       */
      val responseFields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("client_mutation_id", "client_mutation_id", null, true, CustomType.ID,
          	null),
          ResponseField.forObject("post", "post", null, true, null)
      )

      /**
       * client_mutation_id is an ID custom type turned into a String by the scalar adapters, and
       * the cast is needed because readCustomType takes a CustomTypeField. It and post may be
       * null, but a null __typename throws.
       */
      operator fun invoke(reader: ResponseReader): Tuned_reaction_create = Tuned_reaction_create(
          __typename = reader.readString(responseFields[0])!!,
          client_mutation_id = reader.readCustomType<String>(responseFields[1] as ResponseField.CustomTypeField),
          post = reader.readObject<Post>(responseFields[2]) { reader -> Post(reader) }
      )
    }
  }

  /**
   * Root of the parsed response, with one nullable field for the mutation result.
   */
  data class Data(
    /**
     * Create a tuned reaction
     */
    val tuned_reaction_create: Tuned_reaction_create?
  ) : GraphData {
    /**
     * Holds the root field table and the parser that responseFieldMapper calls.
     */
    companion object {
      /**
       * Declares tuned_reaction_create with its data argument bound to the operation variable
       * named "data", meaning the value from valueMap. It is optional and has no conditions.
       */
      val responseFields = arrayOf(
          ResponseField.forObject("tuned_reaction_create", "tuned_reaction_create",
          	mapOf("data" to  mapOf(
    "kind" to "Variable",
    "variableName" to "data"
  	)
  	), true, listOf())
      )

      /**
       * Builds the whole tree with inline ObjectReader objects instead of calling
       * Tuned_reaction_create.invoke and Post.invoke. A field added to either of those classes
       * must also be read here to appear in the result of this mutation.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          tuned_reaction_create = reader.readObject(responseFields[0], object :
          ResponseReader.ObjectReader<Tuned_reaction_create> {
          // Repeats the reads in Tuned_reaction_create.invoke, indexing that class's
          // responseFields by the same positions 0, 1 and 2.
          override fun read(reader: ResponseReader): Tuned_reaction_create = Tuned_reaction_create(
          __typename = reader.readString(Tuned_reaction_create.responseFields[0])!!,
          client_mutation_id = reader.readCustomType<String>(Tuned_reaction_create.responseFields[1] as
          ResponseField.CustomTypeField),
          post = reader.readObject(Tuned_reaction_create.responseFields[2], object : ResponseReader.ObjectReader<Post> {
          // Builds Post directly and gives the post-level reader straight to
          // BasicFeedPost.fromReader. Unlike Fragments.invoke, it does not go through readFragment
          // or Fragments.responseFields.
          override fun read(reader: ResponseReader): Post = Post(
          __typename = reader.readString(Post.responseFields[0])!!,
          fragments = Post.Fragments(
          basicFeedPost = BasicFeedPost.fromReader(reader)
          )
          )
          }
          )
          )
          }
          )
      )
    }
  }

  /**
   * Shared constants for every instance: the document text and the operation name.
   */
  companion object {
    /**
     * Collapses the indented text into compact form once, when the class is first used. Every
     * fragment spread must be defined in this same string, so the mutation body comes with
     * BasicFeedPost, CommentFragment, ReactionFragment and ChallengeResponseDetails. The variable
     * markers are escaped so Kotlin does not treat them as templates. Aliases request one field
     * twice: a photo attachment asks for uri at 2048 by 2048 and again as preview_uri at 320 by
     * 320, both with CONTAIN, so its result carries two differently sized links.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation TunedReactionCreate(\$data: TunedReactionCreateData!) @fb_owner(oncall: \"npe3\") {\n" +
        "  tuned_reaction_create(data: \$data) {\n" +
        "    __typename\n" +
        "    client_mutation_id\n" +
        "    post {\n" +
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

    /**
     * Anonymous implementation with one method, built once and returned by name().
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // Must equal the operation name written after mutation in QUERY_DOCUMENT.
      override fun name(): String = "TunedReactionCreate"
    }
  }
}
