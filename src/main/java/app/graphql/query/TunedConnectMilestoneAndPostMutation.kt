/*
 * Defines the TunedConnectMilestoneAndPost GraphQL mutation, which carries one
 * ConnectMilestoneAndPostData input, sends it as the $data variable and parses the reply into
 * Data. On the way out, variables() marshals the input under the key "data", and
 * composeRequestBody hands this operation and its flags to Apollo's OperationRequestBodyComposer.
 * On the way in, TunedConnectMilestoneAndPostMapper reads Data, which reads
 * ConnectMilestoneAndPost, which reads Post, whose Fragments passes the post body to
 * BasicFeedPost.fromReader. Each level reads its fields by index from its own RESPONSE_FIELDS
 * array, so those arrays, the invoke functions and the query text have to list the same fields.
 */
package app.graphql.query

import app.challenge2.BasicFeedPost
import app.graphql.input.ConnectMilestoneAndPostData
import app.graphql.input.ConnectMilestoneAndPostDataMarshaller
import app.graphql.input.CustomType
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
 * The only constructor property is data, so the generated equals, hashCode and copy depend on the
 * input alone. The variables property is declared in the body and is left out of them.
 */
data class TunedConnectMilestoneAndPostMutation(
    val data: ConnectMilestoneAndPostData
) : Mutation<TunedConnectMilestoneAndPostMutation.Data, TunedConnectMilestoneAndPostMutation.Data, Operation.Variables> {

  /**
   * Returns a constant identifier string. Nothing in this class computes it from QUERY_DOCUMENT or
   * from the input.
   */
  override fun operationId(): String =
      "2df9c60e74e0045e84ffd01aba1f84185fe9f29a9a3674d933d9df607a942ed6"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parsed type and the exposed type are both Data, so wrapping returns the same instance,
   * null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the same Variables object on every call.
   */
  override fun variables(): Operation.Variables = variables

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the input object under the name "data". That name matches the $data variable in
    // QUERY_DOCUMENT and the variableName in Data.RESPONSE_FIELDS, so renaming one without the
    // others breaks the binding.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer ->
      writer.writeObject("data", ConnectMilestoneAndPostDataMarshaller(data))
    }

    // Returns a new map on each call, so a caller that changes it does not affect later calls. The
    // value is the input object itself, not its marshalled form.
    override fun valueMap(): Map<String, Any?> =
        mutableMapOf("data" to data)
  }

  /**
   * A new mapper is created per call, and the mapper holds no state of its own.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = TunedConnectMilestoneAndPostMapper()

  /**
   * Both flags and the scalar adapters are forwarded unchanged. The adapters are what the composer
   * uses to write custom scalar values found in the input.
   */
  override fun composeRequestBody(
    withQueryDocument: Boolean,
    withData: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, withQueryDocument, withData, scalarTypeAdapters)

  companion object {
    // This name matches the operation name declared at the top of QUERY_DOCUMENT.
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TunedConnectMilestoneAndPost"
    }

    // trimMargin strips each line up to and including its leading |, and the minifier then
    // collapses the whitespace. ${'$'} is needed because a bare $ in a Kotlin raw string starts a
    // template, so ${'$'}data yields the literal $data. The document bundles all four fragments it
    // spreads. PhotoAttachment and StickerAttachment request uri a second time with 320 by 320
    // arguments under the alias preview_uri, because GraphQL allows the same field twice in one
    // selection only when the copies have different response names.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation TunedConnectMilestoneAndPost(${'$'}data: ConnectMilestoneAndPostData!) @fb_owner(oncall: "npe3") {
        |  connect_milestone_and_post(data: ${'$'}data) {
        |    __typename
        |    client_mutation_id
        |    post {
        |      __typename
        |      ...BasicFeedPost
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
        """.trimMargin())
  }

  /**
   * Reads the single top-level field through ConnectMilestoneAndPost's invoke operator and gives
   * the same result as Data.invoke below. It always returns a Data, even when that field is null.
   */
  class TunedConnectMilestoneAndPostMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data = Data(
        reader.readObject(Data.RESPONSE_FIELDS[0]) { reader -> ConnectMilestoneAndPost(reader) }
    )
  }

  /**
   * The root of the response. connect_milestone_and_post is null whenever the server returns null
   * for it, which its optional flag in RESPONSE_FIELDS permits.
   */
  data class Data(
    val connect_milestone_and_post: ConnectMilestoneAndPost?
  ) : GraphData {
    companion object {
      /**
       * The argument map binds the field's data argument to the operation variable named data,
       * which Apollo resolves from the variables of this operation. For an input X, the field
       * therefore stands for connect_milestone_and_post(data: X). The true marks the field as
       * optional.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
          "connect_milestone_and_post",
          "connect_milestone_and_post",
          mapOf("data" to mapOf(
          "kind" to "Variable",
          "variableName" to "data"
          )),
          true,
          null
          )
      )

      /**
       * Performs the same read as TunedConnectMilestoneAndPostMapper.map. A null object field
       * produces a Data holding null rather than a failure.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          connect_milestone_and_post = reader.readObject<ConnectMilestoneAndPost>(RESPONSE_FIELDS[0]) { reader -> ConnectMilestoneAndPost(reader) }
      )
    }
  }

  /**
   * The result object of the mutation field; of its three values, only __typename is required.
   */
  data class ConnectMilestoneAndPost(
    val __typename: String,
    val client_mutation_id: String?,
    val post: Post?
  ) {
    companion object {
      /**
       * Entries are positional: invoke reads index 0 as a string, casts index 1 to CustomTypeField
       * and reads index 2 as an object. Reordering this array, or changing what kind of field
       * entry 1 is, breaks parsing. The boolean is the optional flag, so __typename is required
       * and the other two may be null. CustomType.ID selects the scalar adapter used to decode
       * client_mutation_id.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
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
          "post",
          "post",
          null,
          true,
          null
          )
      )

      /**
       * The !! throws NullPointerException if the reader yields null for __typename.
       * client_mutation_id is decoded by the ID adapter into a String.
       */
      operator fun invoke(reader: ResponseReader): ConnectMilestoneAndPost = ConnectMilestoneAndPost(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          client_mutation_id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
          post = reader.readObject<Post>(RESPONSE_FIELDS[2]) { reader -> Post(reader) }
      )
    }
  }

  /**
   * Holds only the post's __typename plus its fragment data. The post's actual fields are
   * reachable only through fragments.basicFeedPost.
   */
  data class Post(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val basicFeedPost: BasicFeedPost
    ) {
      companion object {
        /**
         * A fragment field with no type conditions listed, so BasicFeedPost.fromReader is applied
         * to every post whatever its __typename.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment(
            "__typename",
            "__typename",
            null
            )
        )

        /**
         * The !! turns a null fragment result into a NullPointerException, so a constructed
         * Fragments always holds a BasicFeedPost.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            basicFeedPost = reader.readFragment<BasicFeedPost>(RESPONSE_FIELDS[0]) { reader -> BasicFeedPost.fromReader(reader) }!!
        )
      }
    }

    companion object {
      /**
       * invoke reads only index 0 of this array. The fragment is read through
       * Fragments.RESPONSE_FIELDS instead.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
          ),
          ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
          )
      )

      /**
       * Reads __typename first, then passes the same reader to Fragments. The fragment therefore
       * parses fields of this same post object rather than a nested one.
       */
      operator fun invoke(reader: ResponseReader): Post = Post(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }
}
