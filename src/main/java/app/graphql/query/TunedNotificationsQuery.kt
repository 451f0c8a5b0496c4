/*
 * Describes a GraphQL query with no variables that fetches the viewer's user flag and the
 * notifications in their space, and parses the response into a tree of immutable value classes.
 * Parsing starts at DataMapper, which reads Data's one field and hands a nested reader on to
 * Viewer, then User, Space, Notifications and Node. Each class reads its own RESPONSE_FIELDS
 * entries by index, in order. Each notification node's content is decoded by
 * NotificationInfo.fromReader as a fragment. Request bodies are built by
 * OperationRequestBodyComposer from operationId, QUERY_DOCUMENT, OPERATION_NAME and the empty
 * variables.
 */
package app.graphql.query

import app.challenge2.NotificationInfo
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
 * Holds no state: every method returns a constant, its argument or a new object, so one instance
 * can be reused for any number of requests.
 */
class TunedNotificationsQuery : Query<TunedNotificationsQuery.Data, TunedNotificationsQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier handed to the request composer. When autoPersistQueries is true, Apollo's
   * composer writes it as the persisted-query hash, so the server can recognise the query without
   * the full document text.
   */
  override fun operationId(): String {
    return "0402bb0803e0dd4101a922538d792823903c1d60a7b66eca29e425194ffd0b54"
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * The query declares no arguments, so the shared empty variables object is returned and the
   * composed body carries an empty variables map.
   */
  override fun variables(): Operation.Variables {
    return Operation.EMPTY_VARIABLES
  }

  /**
   * A new DataMapper is created on each call; it has no fields, so nothing carries over between
   * parses.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return DataMapper()
  }

  /**
   * Data is both the parsed type and the wrapped type, so parsed data passes through unchanged,
   * including null.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * withQueryDocument decides whether the QUERY_DOCUMENT text goes into the body, and
   * autoPersistQueries decides whether operationId is added as a persisted-query hash.
   * scalarTypeAdapters would serialize variables, of which this query has none.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  /**
   * Root of the parsed response. viewer is null when the response gives no viewer, because its
   * field is declared optional.
   */
  class Data(
    val viewer: Viewer?
  ) : GraphData {
    /**
     * Equality depends only on viewer, so two separately parsed trees with equal contents compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Data) {
        if (this.viewer != other.viewer) return false
        return true
      }
      return false
    }

    /**
     * A null viewer hashes to 0, which agrees with equals treating two null viewers as equal.
     */
    override fun hashCode(): Int {
      return viewer?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "Data(viewer=$viewer)"
    }

    companion object {
      /**
       * Arguments are response name, field name, no arguments, optional = true and no conditions.
       * Index 0 is what both invoke and DataMapper.map read.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("viewer", "viewer", emptyMap(), true, emptyList())
      )

      /**
       * Performs the same read as DataMapper.map. The lambda's reader parameter shadows the outer
       * one and is the nested reader positioned on the viewer object.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          viewer = reader.readObject<Viewer>(RESPONSE_FIELDS[0]) { reader -> Viewer(reader) }
      )
    }
  }

  /**
   * Built from the viewer selection. __typename is always non-null, while user and space are null
   * when the response omits them.
   */
  class Viewer(
    val __typename: String,
    val user: User?,
    val space: Space?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Viewer) {
        if (this.__typename != other.__typename) return false
        if (this.user != other.user) return false
        if (this.space != other.space) return false
        return true
      }
      return false
    }

    /**
     * Uses a 31-multiplier hash over __typename, user and space, counting null parts as 0. For
     * example, with user and space both null, the result is 961 times __typename.hashCode(),
     * wrapping on Int overflow.
     */
    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = 31 * result + (this.user?.hashCode() ?: 0)
      result = 31 * result + (this.space?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Viewer(__typename=$__typename, user=$user, space=$space)"
    }

    companion object {
      /**
       * invoke reads these entries by index 0, 1 and 2, so reordering them without updating invoke
       * would read the wrong fields. __typename is declared non-optional; user and space are
       * declared optional.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("user", "user", null, true, null),
        ResponseField.forObject("space", "space", null, true, null)
      )

      /**
       * readString(...)!! throws a NullPointerException if __typename is missing. user and space
       * are each built by their own companion invoke from a nested reader.
       */
      operator fun invoke(reader: ResponseReader): Viewer = Viewer(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          user = reader.readObject<User>(RESPONSE_FIELDS[1]) { reader -> User(reader) },
          space = reader.readObject<Space>(RESPONSE_FIELDS[2]) { reader -> Space(reader) }
      )
    }
  }

  /**
   * show_suggested_highlights_client_notif is a nullable Boolean, so an omitted value stays null
   * and is kept distinct from false.
   */
  class User(
    val __typename: String,
    val show_suggested_highlights_client_notif: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is User) {
        if (this.__typename != other.__typename) return false
        if (this.show_suggested_highlights_client_notif != other.show_suggested_highlights_client_notif) return false
        return true
      }
      return false
    }

    /**
     * Worked example: if __typename hashes to h, a flag of true gives 31 * h + 1231, false gives
     * 31 * h + 1237, and null gives 31 * h.
     */
    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = 31 * result + (this.show_suggested_highlights_client_notif?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "User(__typename=$__typename, show_suggested_highlights_client_notif=$show_suggested_highlights_client_notif)"
    }

    companion object {
      /**
       * The flag is read with forBoolean and marked optional, matching its nullable property;
       * __typename is marked required.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("show_suggested_highlights_client_notif",
            "show_suggested_highlights_client_notif", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): User = User(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          show_suggested_highlights_client_notif = reader.readBoolean(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * Carries only the notifications connection for the viewer's space; it is null when the response
   * omits it.
   */
  class Space(
    val __typename: String,
    val notifications: Notifications?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Space) {
        if (this.__typename != other.__typename) return false
        if (this.notifications != other.notifications) return false
        return true
      }
      return false
    }

    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = 31 * result + (this.notifications?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Space(__typename=$__typename, notifications=$notifications)"
    }

    companion object {
      /**
       * Here notifications passes emptyMap and emptyList; like the nulls passed in Viewer and
       * User, these supply no arguments and no conditions.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("notifications", "notifications", emptyMap(), true, emptyList())
      )

      /**
       * When notifications is present, Notifications(reader) insists on its nodes list, so a space
       * with notifications but no nodes fails the parse.
       */
      operator fun invoke(reader: ResponseReader): Space = Space(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          notifications = reader.readObject<Notifications>(RESPONSE_FIELDS[1]) { reader -> Notifications(reader) }
      )
    }
  }

  /**
   * nodes is a non-null list of non-null Node values; the reader enforces this by throwing rather
   * than leaving gaps.
   */
  class Notifications(
    val __typename: String,
    val nodes: List<Node>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Notifications) {
        if (this.__typename != other.__typename) return false
        // List equality compares element by element in order, so the same notifications in a
        // different order are unequal.
        if (this.nodes != other.nodes) return false
        return true
      }
      return false
    }

    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      // nodes is never null, so its hash is used directly without the null fallback the optional
      // fields need.
      result = 31 * result + this.nodes.hashCode()
      return result
    }

    override fun toString(): String {
      return "Notifications(__typename=$__typename, nodes=$nodes)"
    }

    companion object {
      /**
       * nodes is declared non-optional, unlike the object fields above it, matching the !! in
       * invoke.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("nodes", "nodes", emptyMap(), false, emptyList())
      )

      /**
       * Each list item is read as one object and turned into a Node. The first !! throws when the
       * list itself is null, and map { it!! } throws on any null element, so one null node fails
       * the whole parse rather than being dropped. An empty list yields an empty nodes list.
       */
      operator fun invoke(reader: ResponseReader): Notifications = Notifications(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          nodes = reader.readList<Node>(RESPONSE_FIELDS[1]) { it.readObject<Node> { reader -> Node(reader) } }!!.map { it!! }
      )
    }
  }

  /**
   * Pairs the node's __typename with its decoded NotificationInfo; neither part can be null.
   */
  class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Node) {
        if (this.__typename != other.__typename) return false
        if (this.fragments != other.fragments) return false
        return true
      }
      return false
    }

    /**
     * Combines the __typename hash and the fragments hash with the 31 multiplier; neither part is
     * nullable, so there is no 0 fallback.
     */
    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = 31 * result + this.fragments.hashCode()
      return result
    }

    override fun toString(): String {
      return "Node(__typename=$__typename, fragments=$fragments)"
    }

    /**
     * Wraps the fragment data read from the node's own object; the fragment class comes from
     * app.challenge2.
     */
    class Fragments(
      val notificationInfo: NotificationInfo
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is Fragments) {
          if (this.notificationInfo != other.notificationInfo) return false
          return true
        }
        return false
      }

      override fun hashCode(): Int {
        return this.notificationInfo.hashCode()
      }

      override fun toString(): String {
        return "Fragments(notificationInfo=$notificationInfo)"
      }

      companion object {
        /**
         * The entry is keyed on __typename with an empty condition list. readFragment hands the
         * mapper a reader over the same node object, not a nested one.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        /**
         * The !! turns a null fragment result into a NullPointerException, so every node must
         * decode as NotificationInfo. Which fields fromReader reads is up to that class.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            notificationInfo = reader.readFragment<NotificationInfo>(RESPONSE_FIELDS[0]) { reader -> NotificationInfo.fromReader(reader) }!!
        )
      }
    }

    companion object {
      // The second entry is also read as __typename; the fragments are resolved from it.
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then builds Fragments from the same reader, so the fragment's
       * fields are taken from this node's own object.
       */
      operator fun invoke(reader: ResponseReader): Node = Node(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  /**
   * Entry point for parsing. It reads only the viewer object and builds Viewer through
   * its companion reader.
   */
  class DataMapper : ResponseFieldMapper<Data> {
    /**
     * Returns a Data whose viewer is null when the response has none. A missing required field
     * deeper in the tree throws instead of producing a partial result.
     */
    override fun map(responseReader: ResponseReader): Data {
      return Data(
          responseReader.readObject<Viewer>(Data.RESPONSE_FIELDS[0]) { reader ->
            Viewer(reader)
          }
      )
    }
  }

  companion object {
    /**
     * trimMargin strips each line up to its | marker, and minify then collapses the whitespace.
     * The selection down to nodes must stay in step with the RESPONSE_FIELDS arrays above.
     * Everything under ...NotificationInfo is parsed by NotificationInfo.fromReader, so a change
     * to either the document or the readers needs a matching change on the other side.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query TunedNotifications @fb_owner(oncall: "npe3") {
        |  viewer {
        |    __typename
        |    user {
        |      __typename
        |      show_suggested_highlights_client_notif
        |    }
        |    space {
        |      __typename
        |      notifications {
        |        __typename
        |        nodes {
        |          __typename
        |          ...NotificationInfo
        |        }
        |      }
        |    }
        |  }
        |}
        |fragment NotificationInfo on Notification {
        |  __typename
        |  id
        |  creation_time
        |  is_seen
        |  notification_text
        |  notification_type
        |  cta_info {
        |    __typename
        |    ...CallToActionInfo
        |  }
        |  icon {
        |    __typename
        |    uri
        |  }
        |  owner {
        |    __typename
        |    name
        |  }
        |  post {
        |    __typename
        |    id
        |  }
        |  list {
        |    __typename
        |    id
        |  }
        |  multi_posts {
        |    __typename
        |    nodes {
        |      __typename
        |      ... on BasicPost {
        |        ...BasicFeedPost
        |      }
        |    }
        |  }
        |  milestone_moment {
        |    __typename
        |    ...MilestoneData
        |  }
        |}
        |fragment CallToActionInfo on STCTAInfo {
        |  __typename
        |  cta_text
        |  cta_type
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
        """.trimMargin()
        )

    /**
     * Returned by name(). It equals the operation name declared in QUERY_DOCUMENT, and the
     * composer writes it as operationName in the request body.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "TunedNotifications"
      }
    }
  }
}
