/*
 * Sends a create-milestone-moment mutation built from one CreateMilestoneMomentData input, then
 * parses the reply. composeRequestBody hands the whole operation to Apollo's composer, which reads
 * the id, the document, the name and the variables back through the overrides below. A reply is
 * parsed top-down through the nested companion invoke functions, from Data to
 * Create_milestone_moment to Milestone_moment to Fragments. Each level reads its own FIELDS array
 * by index before it passes a reader to the next level.
 */
package app.graphql.query

import app.challenge2.MilestoneData
import app.graphql.input.CreateMilestoneMomentData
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

/** Creates a milestone moment and reads the created moment back as [MilestoneData]. */
data class TunedCreateMilestoneMomentMutation(val data: CreateMilestoneMomentData) :
  Mutation<TunedCreateMilestoneMomentMutation.Data, Any, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The name "data" must match the $data variable declared in queryDocument and the variableName
    // that Data.FIELDS[0] refers to. The input's own marshaller writes its inner fields.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("data", data.marshaller())
    }

    // Unlike the marshaller, this map holds the input object itself. A new map is built on each
    // call, so a caller that changes it does not affect later calls.
    override fun valueMap(): MutableMap<String, Any> = mutableMapOf<String, Any>().apply {
      put("data", data)
    }
  }

  /**
   * autoPersistQueries and withQueryDocument decide whether the composer puts the operation id as
   * a persisted-query hash, the document text, or both into the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * A fixed id that every instance returns, whatever its input.
   */
  override fun operationId(): String = "9711a99ad59401fe0f03580ca87f7f535bdaff546d9f1a3155ccd96669d7b0e1"

  /**
   * The companion minifies the document once, when it is initialized, not on each call.
   */
  override fun queryDocument(): String = queryDocument

  /**
   * An identity mapping: the parsed Data passes through unchanged, and a null reply stays null.
   */
  override fun wrapData(data: Data?): Any? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = operationName

  /**
   * This reads Data.FIELDS[0] the same way Data.invoke does. The inner lambda parameter shadows
   * the outer reader, so Create_milestone_moment is read from the child object's reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader.readObject(Data.FIELDS[0]) { reader -> Create_milestone_moment(reader) }) }

  /**
   * The field is declared optional, so a missing or null result gives Data(null) rather than an
   * error.
   */
  data class Data(
    val create_milestone_moment: Create_milestone_moment?,
  ) : GraphData {
    companion object {
      /**
       * The arguments map binds the field's data argument to the operation variable named data.
       * Apollo resolves entries of kind Variable from the operation's variables.
       */
      val FIELDS = arrayOf(
        ResponseField.forObject("create_milestone_moment", "create_milestone_moment", mapOf(
          "data" to mapOf(
            "kind" to "Variable",
            "variableName" to "data",
          ),
        ), true, null),
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          create_milestone_moment = reader.readObject<Create_milestone_moment>(FIELDS[0]) { reader -> Create_milestone_moment(reader) }
      )
    }
  }

  data class Create_milestone_moment(
    val __typename: String,
    val milestone_moment: Milestone_moment?,
  ) {
    companion object {
      /**
       * invoke reads by index, so FIELDS[0] must stay the required __typename and FIELDS[1] the
       * optional milestone_moment.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("milestone_moment", "milestone_moment", null, true, null),
      )

      /**
       * A null __typename becomes a NullPointerException through !!. A null milestone_moment stays
       * null.
       */
      operator fun invoke(reader: ResponseReader): Create_milestone_moment =
        Create_milestone_moment(reader.readString(FIELDS[0])!!, reader.readObject(FIELDS[1]) { p -> Milestone_moment(p) })
    }
  }

  /**
   * The moment's own data comes only through the MilestoneData fragment, so this class holds just
   * the type name and the fragment wrapper.
   */
  data class Milestone_moment(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val milestoneData: MilestoneData,
    ) {
      companion object {
        val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null),
        )

        /**
         * The !! throws if the fragment reader yields null, so every Fragments instance carries a
         * MilestoneData.
         */
        operator fun invoke(reader: ResponseReader): Fragments =
          Fragments(reader.readFragment(FIELDS[0]) { p -> MilestoneData(p) }!!)
      }
    }

    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null),
      )

      /**
       * The same reader is passed to Fragments, not a child reader, so MilestoneData parses the
       * fields of this same moment object.
       */
      operator fun invoke(reader: ResponseReader): Milestone_moment =
        Milestone_moment(reader.readString(FIELDS[0])!!, Fragments(reader))
    }
  }

  companion object {
    /**
     * Every instance shares this one name object, and its value matches the operation name in
     * queryDocument's mutation header.
     */
    val operationName: OperationName = object : OperationName {
      override fun name(): String = "TunedCreateMilestoneMoment"
    }

    /**
     * The MilestoneData fragment pulls in BasicFeedPost, CommentFragment, ReactionFragment and
     * ChallengeResponseDetails, so all of them are defined in this one string. The backslash
     * before each $ keeps Kotlin from treating $data as a string template. The minifier collapses
     * runs of whitespace.
     */
    val queryDocument: String = QueryDocumentMinifier.minify("mutation TunedCreateMilestoneMoment(\$data: CreateMilestoneMomentData!) @fb_owner(oncall: \"npe3\") {\n  create_milestone_moment(data: \$data) {\n    __typename\n    milestone_moment {\n      __typename\n      ...MilestoneData\n    }\n  }\n}\nfragment MilestoneData on MilestoneMoment {\n  __typename\n  id\n  moment_date\n  moment_icon\n  moment_name\n  moment_repeat_type\n  moment_posts {\n    __typename\n    nodes {\n      __typename\n      ...BasicFeedPost\n    }\n  }\n}\nfragment BasicFeedPost on BasicPost {\n  __typename\n  id\n  post_creation_time\n  creation_time\n  caption_text\n  owner {\n    __typename\n    id\n    display_name\n    is_viewer\n    profile_picture {\n      __typename\n      ... on Photo {\n        id\n        uri\n      }\n    }\n  }\n  milestone_moment {\n    __typename\n    id\n    moment_date\n    moment_icon\n    moment_name\n    moment_repeat_type\n  }\n  attachment {\n    __typename\n    ... on NoteAttachment {\n      id\n      note_text\n      font\n      font_size\n      note_color\n    }\n    ... on SongAttachment {\n      id\n      artist_name\n      song_name\n      song_uri\n      song_id\n      song_redirect_url\n      duration_ms\n      music_source\n      cover_art {\n        __typename\n        id\n        uri\n        dimension {\n          __typename\n          width\n          height\n        }\n      }\n    }\n    ... on PlaylistAttachment {\n      id\n      playlist_name\n      playlist_uri\n      playlist_id\n      total_tracks\n      playlist_redirect_url\n      playlist_snapshot_id\n      music_source\n      cover_art {\n        __typename\n        id\n        uri\n        dimension {\n          __typename\n          width\n          height\n        }\n      }\n    }\n    ... on PhotoAttachment {\n      id\n      uri(dimension: {width: 2048, height: 2048}, resize_mode: CONTAIN)\n      preview_uri: uri(dimension: {width: 320, height: 320}, resize_mode: CONTAIN)\n      dimension {\n        __typename\n        width\n        height\n      }\n      is_privacy_filter_enabled\n    }\n    ... on StickerAttachment {\n      id\n      uri\n      preview_uri: uri(dimension: {width: 320, height: 320}, resize_mode: CONTAIN)\n      dimension {\n        __typename\n        width\n        height\n      }\n    }\n    ... on VoiceAttachment {\n      id\n      duration\n      recording_uri\n      metering_levels\n    }\n    ... on CardAttachment {\n      id\n      message\n      card_asset {\n        __typename\n        id\n        uri\n        dimension {\n          __typename\n          height\n          width\n        }\n      }\n    }\n    ... on VideoAttachment {\n      id\n      uri\n      is_privacy_filter_enabled\n      thumbnail {\n        __typename\n        width\n        height\n        uri\n      }\n      video_info {\n        __typename\n        height\n        width\n        duration\n      }\n    }\n    ... on GIFAttachment {\n      id\n      uri\n      thumbnail {\n        __typename\n        width\n        height\n        uri\n      }\n    }\n    ... on ChallengeAttachment {\n      id\n      response_format\n      question {\n        __typename\n        id\n        question_text\n        question_format\n        question_type_string\n        possible_user_answers {\n          __typename\n          id\n          name\n          profile_picture {\n            __typename\n            ... on Photo {\n              id\n              uri\n            }\n          }\n        }\n        possible_text_answers\n        question_category {\n          __typename\n          id\n          category_name\n          category_type_string\n          category_description\n          category_color_info {\n            __typename\n            main_card_color\n            bottom_color\n          }\n          icon {\n            __typename\n            uri\n            dimension {\n              __typename\n              width\n              height\n            }\n          }\n        }\n      }\n      challenge_initiator {\n        __typename\n        id\n        display_name\n        name\n      }\n      challenge_initiator_response {\n        __typename\n        ...ChallengeResponseDetails\n      }\n      challenge_recipient {\n        __typename\n        id\n        is_viewer\n        display_name\n        name\n      }\n      challenge_recipient_response {\n        __typename\n        ...ChallengeResponseDetails\n      }\n    }\n    ... on HighlightAttachment {\n      id\n      highlight {\n        __typename\n        highlight_video {\n          __typename\n          id\n          uri\n          thumbnail {\n            __typename\n            uri\n            width\n            height\n          }\n          video_info {\n            __typename\n            height\n            width\n            duration\n          }\n        }\n        title\n        music\n      }\n    }\n    ... on RecentSongPostAttachment {\n      id\n      song {\n        __typename\n        song_name\n        song_redirect_url\n      }\n    }\n    ... on MoodPostAttachment {\n      id\n      mood {\n        __typename\n        mood_string\n        mood_color\n      }\n    }\n    ... on TextMessagePostAttachment {\n      id\n      text_message\n    }\n  }\n  comments {\n    __typename\n    nodes {\n      __typename\n      ...CommentFragment\n    }\n  }\n  reactions {\n    __typename\n    nodes {\n      __typename\n      ...ReactionFragment\n    }\n  }\n}\nfragment CommentFragment on Comment {\n  __typename\n  id\n  owner {\n    __typename\n    id\n    display_name\n    is_viewer\n    profile_picture {\n      __typename\n      ... on Photo {\n        id\n        uri\n      }\n    }\n  }\n  creation_time\n  comment_text\n  reactions {\n    __typename\n    nodes {\n      __typename\n      ...ReactionFragment\n    }\n  }\n  attachment {\n    __typename\n    ... on GIFCommentAttachment {\n      uri\n      is_gif_sticker\n      video_info {\n        __typename\n        duration\n        width\n        height\n      }\n      thumbnail {\n        __typename\n        uri\n        width\n        height\n      }\n    }\n    ... on StickerCommentAttachment {\n      uri\n      dimension {\n        __typename\n        height\n        width\n      }\n    }\n  }\n}\nfragment ReactionFragment on Reaction {\n  __typename\n  id\n  owner {\n    __typename\n    id\n    is_viewer\n  }\n  reaction_type\n}\nfragment ChallengeResponseDetails on ChallengeResponse {\n  __typename\n  ... on ChallengePhotoResponse {\n    uri\n    dimension {\n      __typename\n      width\n      height\n    }\n  }\n  ... on ChallengeVideoResponse {\n    uri\n    thumbnail {\n      __typename\n      uri\n      width\n      height\n    }\n    video_info {\n      __typename\n      height\n      width\n      duration\n    }\n  }\n  ... on ChallengeTextResponse {\n    id\n    text\n  }\n  ... on ChallengeUserResponse {\n    user_object_response {\n      __typename\n      id\n      name\n      profile_picture {\n        __typename\n        ... on Photo {\n          id\n          uri\n        }\n      }\n    }\n  }\n}")
  }
}
