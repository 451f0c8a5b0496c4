/*
 * Describes one GraphQL mutation for the Apollo client. An instance carries a TunedPostCreateData
 * input and exposes it as the single variable "data", with the minified query document, a constant
 * operation id and the operation name. When a response arrives, responseFieldMapper hands out a
 * DataMapper. It reads the tuned_post_create object into TunedPostCreatePayload, that object's
 * post into Post, and the post's BasicFeedPost fragment through Fragments, each level reading
 * fields named by its companion's RESPONSE_FIELDS. The nested classes are immutable value holders
 * whose equals and hashCode compare all of their properties, and wrapData passes parsed Data
 * through unchanged.
 */
package app.graphql.query

import app.challenge2.BasicFeedPost
import app.graphql.input.CreatePostDataMarshaller
import app.graphql.input.CustomType
import app.graphql.input.TunedPostCreateData
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Mutation is typed with Data both as the parsed and as the wrapped result, which is why wrapData
 * can return its argument. The marshaller and valueMap read the data property each time they run;
 * it is a val, so it stays the object passed to the constructor.
 */
class TunedPostCreateMutation(
  val `data`: TunedPostCreateData
) : Mutation<TunedPostCreateMutation.Data, TunedPostCreateMutation.Data, Operation.Variables> {
  @Transient
  private val variablesHolder: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // Writes the input as a nested object under the key "data", the variable name that the
          // tuned_post_create argument map in Data.RESPONSE_FIELDS refers to;
          // CreatePostDataMarshaller gets the outer instance's data, so the holder keeps no copy
          // of its own.
          writer.writeObject("data", CreatePostDataMarshaller(this@TunedPostCreateMutation.data))
        }
      }
    }

    override fun valueMap(): Map<String, Any?> {
      // A fresh LinkedHashMap per call, holding exactly one entry, "data" mapped to the input
      // object.
      val map = LinkedHashMap<String, Any?>()
      map["data"] = this@TunedPostCreateMutation.data
      return map
    }
  }

  /**
   * Root of the parsed response; tunedPostCreate is null when the server returns null for
   * tuned_post_create, which RESPONSE_FIELDS marks as optional.
   */
  class Data(
    val tunedPostCreate: TunedPostCreatePayload?
  ) : GraphData {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      return if (tunedPostCreate != other.tunedPostCreate) {
        false
      } else {
        true
      }
    }

    override fun hashCode(): Int {
      // A null payload hashes to 0, which agrees with equals treating two Data with null payloads
      // as equal.
      var result: Int = if (tunedPostCreate != null) tunedPostCreate.hashCode() else 0
      return result
    }

    override fun toString(): String = "Data(tuned_post_create=${tunedPostCreate})"

    companion object {
      /**
       * The arguments map binds the field's data argument to the operation variable named data,
       * the same key the marshaller and valueMap use. The true flag marks the field optional, and
       * the empty list means no conditions.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("tuned_post_create",
          "tuned_post_create", mapOf("data" to mapOf("kind" to "Variable", "variableName" to "data")), true,
          emptyList()))

      /**
       * Reads Data directly from a reader, the same read that DataMapper.map performs, so both
       * paths give equal results; the lambda's reader shadows the outer one and reads the nested
       * tuned_post_create object.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          tunedPostCreate = reader.readObject<TunedPostCreatePayload>(RESPONSE_FIELDS[0]) { reader -> TunedPostCreatePayload(reader) }
      )
    }
  }

  /**
   * Hands this operation and all three arguments unchanged to OperationRequestBodyComposer, which
   * builds the body from the operation itself.
   */
  override fun composeRequestBody(includeTypeName: Boolean, optimistic: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, includeTypeName, optimistic, scalarTypeAdapters)

  /**
   * A fixed string that does not depend on data, so every instance returns the same identifier.
   */
  override fun operationId(): String = "3b99cda12a27ff25e1994a45f2a1bdb1a4f18bd4183212599a451622ebac9abd"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * A new mapper on each call; DataMapper holds no state, so any instance gives the same result.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Identity: with Data as both type arguments there is nothing to unwrap, and a null response
   * stays null.
   */
  override fun wrapData(response: Data?): Data? = response

  /**
   * The mapper the client uses to turn a response into Data. It reads the single tuned_post_create
   * field through TunedPostCreatePayload's companion invoke, and the payload is null when that
   * field is null.
   */
  class DataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      return Data(
         responseReader.readObject(Data.RESPONSE_FIELDS[0]) { reader -> TunedPostCreatePayload(reader) }
      )
    }
  }

  override fun variables(): Operation.Variables = variablesHolder

  /**
   * Two mutations are equal exactly when their inputs are equal; variablesHolder is left out
   * because its contents come from data.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is TunedPostCreateMutation) {
      return false
    }
    return if (data != other.data) {
      false
    } else {
      true
    }
  }

  override fun hashCode(): Int {
    // Equal to data's hash, so it stays consistent with equals.
    var result: Int = data.hashCode()
    return result
  }

  override fun toString(): String = "TunedPostCreateMutation(data=${data})"

  /**
   * One tuned_post_create result: the GraphQL __typename, the optional client_mutation_id and the
   * optional created post.
   */
  class TunedPostCreatePayload(
    val typename: String,
    val clientMutationId: String?,
    val post: Post?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is TunedPostCreatePayload) {
        return false
      }
      if (typename != other.typename) {
        return false
      }
      if (clientMutationId != other.clientMutationId) {
        return false
      }
      return if (post != other.post) {
        false
      } else {
        true
      }
    }

    override fun hashCode(): Int {
      var result: Int = typename.hashCode()
      // Uses a 31-multiplier combine. For a typename hash h with both optional fields null, the
      // result is 31*(31*h + 0) + 0 = 961*h.
      result = 31 * result + (clientMutationId?.hashCode() ?: 0)
      result = 31 * result + (post?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Tuned_post_create(__typename=$typename, client_mutation_id=$clientMutationId, post=$post)"
    }

    companion object {
      /**
       * Order matters because invoke reads by index: [0] is the required __typename string, [1]
       * the optional ID-typed client_mutation_id and [2] the optional post object.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forCustomType("client_mutation_id",
          "client_mutation_id", null, true, CustomType.ID, null), ResponseField.forObject("post",
          "post", null, true, null))

      /**
       * __typename is declared non-optional, and !! throws NullPointerException if the reader
       * still returns null; the cast succeeds because entry [1] was built by forCustomType.
       */
      operator fun invoke(reader: ResponseReader): TunedPostCreatePayload = TunedPostCreatePayload(
          typename = reader.readString(RESPONSE_FIELDS[0])!!,
          clientMutationId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
          post = reader.readObject<Post>(RESPONSE_FIELDS[2]) { reader -> Post(reader) }
      )
    }
  }

  /**
   * The created post: its __typename plus the BasicFeedPost fragment, whose fields sit in the same
   * response object as __typename rather than under a nested key.
   */
  class Post(
    val typename: String,
    val fragments: Fragments
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Post) {
        return false
      }
      if (typename != other.typename) {
        return false
      }
      return if (fragments != other.fragments) {
        false
      } else {
        true
      }
    }

    override fun hashCode(): Int {
      var result: Int = typename.hashCode()
      result = 31 * result + (fragments.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Post(__typename=$typename, fragments=$fragments)"

    /**
     * Holds the post's parsed fragment; basicFeedPost is non-null, so a Post cannot exist without
     * it.
     */
    class Fragments(
      val basicFeedPost: BasicFeedPost
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Fragments) {
          return false
        }
        return if (basicFeedPost != other.basicFeedPost) {
          false
        } else {
          true
        }
      }

      override fun hashCode(): Int {
        var result: Int = if (basicFeedPost != null) basicFeedPost.hashCode() else 0
        return result
      }

      override fun toString(): String = "Fragments(basicFeedPost=${basicFeedPost})"

      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        /**
         * readFragment hands the reader to BasicFeedPost.fromReader; if the result is null, the !!
         * throws NullPointerException and building the Post fails.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            basicFeedPost = reader.readFragment<BasicFeedPost>(RESPONSE_FIELDS[0]) { reader -> BasicFeedPost.fromReader(reader) }!!
        )
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Fragments(reader) resolves to the companion invoke, not the constructor, because its
       * argument is a ResponseReader. It reads from the same reader as typename, so the fragment's
       * fields come from the post object itself.
       */
      operator fun invoke(reader: ResponseReader): Post = Post(
          typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  /**
   * Shared by every instance, since queryDocument() and name() return these objects. In the source
   * text, \$ keeps Kotlin from treating $data as a string template, so the document carries the
   * literal variable reference.
   */
  companion object {
    // The document is minified once when the class is loaded.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation TunedPostCreate(\$data: TunedPostCreateData!) @fb_owner(oncall: \"npe3\") {\n  tuned_post_create(data: \$data) {\n    __typename\n    client_mutation_id\n    post {\n      __typename\n      ...BasicFeedPost\n    }\n  }\n}\nfragment BasicFeedPost on BasicPost {\n  __typename\n  id\n  post_creation_time\n  creation_time\n  caption_text\n  owner {\n    __typename\n    id\n    display_name\n    is_viewer\n    profile_picture {\n      __typename\n      ... on Photo {\n        id\n        uri\n      }\n    }\n  }\n  milestone_moment {\n    __typename\n    id\n    moment_date\n    moment_icon\n    moment_name\n    moment_repeat_type\n  }\n  attachment {\n    __typename\n    ... on NoteAttachment {\n      id\n      note_text\n      font\n      font_size\n      note_color\n    }\n    ... on SongAttachment {\n      id\n      artist_name\n      song_name\n      song_uri\n      song_id\n      song_redirect_url\n      duration_ms\n      music_source\n      cover_art {\n        __typename\n        id\n        uri\n        dimension {\n          __typename\n          width\n          height\n        }\n      }\n    }\n    ... on PlaylistAttachment {\n      id\n      playlist_name\n      playlist_uri\n      playlist_id\n      total_tracks\n      playlist_redirect_url\n      playlist_snapshot_id\n      music_source\n      cover_art {\n        __typename\n        id\n        uri\n        dimension {\n          __typename\n          width\n          height\n        }\n      }\n    }\n    ... on PhotoAttachment {\n      id\n      uri(dimension: {width: 2048, height: 2048}, resize_mode: CONTAIN)\n      preview_uri: uri(dimension: {width: 320, height: 320}, resize_mode: CONTAIN)\n      dimension {\n        __typename\n        width\n        height\n      }\n      is_privacy_filter_enabled\n    }\n    ... on StickerAttachment {\n      id\n      uri\n      preview_uri: uri(dimension: {width: 320, height: 320}, resize_mode: CONTAIN)\n      dimension {\n        __typename\n        width\n        height\n      }\n    }\n    ... on VoiceAttachment {\n      id\n      duration\n      recording_uri\n      metering_levels\n    }\n    ... on CardAttachment {\n      id\n      message\n      card_asset {\n        __typename\n        id\n        uri\n        dimension {\n          __typename\n          height\n          width\n        }\n      }\n    }\n    ... on VideoAttachment {\n      id\n      uri\n      is_privacy_filter_enabled\n      thumbnail {\n        __typename\n        width\n        height\n        uri\n      }\n      video_info {\n        __typename\n        height\n        width\n        duration\n      }\n    }\n    ... on GIFAttachment {\n      id\n      uri\n      thumbnail {\n        __typename\n        width\n        height\n        uri\n      }\n    }\n    ... on ChallengeAttachment {\n      id\n      response_format\n      question {\n        __typename\n        id\n        question_text\n        question_format\n        question_type_string\n        possible_user_answers {\n          __typename\n          id\n          name\n          profile_picture {\n            __typename\n            ... on Photo {\n              id\n              uri\n            }\n          }\n        }\n        possible_text_answers\n        question_category {\n          __typename\n          id\n          category_name\n          category_type_string\n          category_description\n          category_color_info {\n            __typename\n            main_card_color\n            bottom_color\n          }\n          icon {\n            __typename\n            uri\n            dimension {\n              __typename\n              width\n              height\n            }\n          }\n        }\n      }\n      challenge_initiator {\n        __typename\n        id\n        display_name\n        name\n      }\n      challenge_initiator_response {\n        __typename\n        ...ChallengeResponseDetails\n      }\n      challenge_recipient {\n        __typename\n        id\n        is_viewer\n        display_name\n        name\n      }\n      challenge_recipient_response {\n        __typename\n        ...ChallengeResponseDetails\n      }\n    }\n    ... on HighlightAttachment {\n      id\n      highlight {\n        __typename\n        highlight_video {\n          __typename\n          id\n          uri\n          thumbnail {\n            __typename\n            uri\n            width\n            height\n          }\n          video_info {\n            __typename\n            height\n            width\n            duration\n          }\n        }\n        title\n        music\n      }\n    }\n    ... on RecentSongPostAttachment {\n      id\n      song {\n        __typename\n        song_name\n        song_redirect_url\n      }\n    }\n    ... on MoodPostAttachment {\n      id\n      mood {\n        __typename\n        mood_string\n        mood_color\n      }\n    }\n    ... on TextMessagePostAttachment {\n      id\n      text_message\n    }\n  }\n  comments {\n    __typename\n    nodes {\n      __typename\n      ...CommentFragment\n    }\n  }\n  reactions {\n    __typename\n    nodes {\n      __typename\n      ...ReactionFragment\n    }\n  }\n}\nfragment CommentFragment on Comment {\n  __typename\n  id\n  owner {\n    __typename\n    id\n    display_name\n    is_viewer\n    profile_picture {\n      __typename\n      ... on Photo {\n        id\n        uri\n      }\n    }\n  }\n  creation_time\n  comment_text\n  reactions {\n    __typename\n    nodes {\n      __typename\n      ...ReactionFragment\n    }\n  }\n  attachment {\n    __typename\n    ... on GIFCommentAttachment {\n      uri\n      is_gif_sticker\n      video_info {\n        __typename\n        duration\n        width\n        height\n      }\n      thumbnail {\n        __typename\n        uri\n        width\n        height\n      }\n    }\n    ... on StickerCommentAttachment {\n      uri\n      dimension {\n        __typename\n        height\n        width\n      }\n    }\n  }\n}\nfragment ReactionFragment on Reaction {\n  __typename\n  id\n  owner {\n    __typename\n    id\n    is_viewer\n  }\n  reaction_type\n}\nfragment ChallengeResponseDetails on ChallengeResponse {\n  __typename\n  ... on ChallengePhotoResponse {\n    uri\n    dimension {\n      __typename\n      width\n      height\n    }\n  }\n  ... on ChallengeVideoResponse {\n    uri\n    thumbnail {\n      __typename\n      uri\n      width\n      height\n    }\n    video_info {\n      __typename\n      height\n      width\n      duration\n    }\n  }\n  ... on ChallengeTextResponse {\n    id\n    text\n  }\n  ... on ChallengeUserResponse {\n    user_object_response {\n      __typename\n      id\n      name\n      profile_picture {\n        __typename\n        ... on Photo {\n          id\n          uri\n        }\n      }\n    }\n  }\n}")

    /**
     * The name "TunedPostCreate" matches the operation name declared at the start of
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TunedPostCreate"
    }
  }
}
