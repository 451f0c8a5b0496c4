package app.graphql.query

import app.challenge2.BasicFeedPost
import app.graphql.input.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Query for one post of the viewer's space by id, with the same BasicFeedPost fields as the feed.
 * node is null when the id is not a post of the space.
 */
data class TunedPermalinkQuery(
    val id: String
) : Query<TunedPermalinkQuery.Data, TunedPermalinkQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mapOf("id" to id)

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("id", CustomType.ID, id)
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { responseReader ->
    val node = responseReader.readObject<Node>(Data.FIELDS[0]) { reader ->
      val __typename = reader.readString(Node.FIELDS[0])!!
      // The fragment is read only when the node is a BasicPost.
      val fragments = Node.Fragments(
          basicFeedPost = reader.readFragment<BasicFeedPost>(
              Node.Fragments.FIELDS[0]) { reader -> BasicFeedPost.fromReader(reader) }
      )
      Node(
          __typename = __typename,
          fragments = fragments
      )
    }
    Data(
        node = node
    )
  }

  data class Node(
      val __typename: String,
      val fragments: Fragments
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Node = Node(
          __typename = reader.readString(FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }

    data class Fragments(
        val basicFeedPost: BasicFeedPost?
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("BasicPost"))
            ))
        )

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            basicFeedPost = reader.readFragment<BasicFeedPost>(FIELDS[0]) { reader -> BasicFeedPost.fromReader(reader) }
        )
      }
    }
  }

  data class Data(
      val node: Node?
  ) : GraphData {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("node", "node", mapOf<String, Any?>(
            "id" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "id"
            )
          ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          node = reader.readObject<Node>(FIELDS[0]) { reader -> Node(reader) }
      )
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "9ebfc6cb9851f828680df99b38e9f956d2eea3218de696015ee07fa16b19b95f"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query TunedPermalink(${'$'}id: ID!) @fb_owner(oncall: \"npe3\") {\n" +
        "  node(id: ${'$'}id) {\n" +
        "    __typename\n" +
        "    ... on BasicPost {\n" +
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
        "}\n"
    )

    /**
     * Must match the operation name after "query" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TunedPermalink"
    }
  }
}
