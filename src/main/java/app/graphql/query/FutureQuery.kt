/*
 * Defines an Apollo GraphQL query that fetches the viewer's space, with its milestone nodes and
 * list nodes, and parses the JSON response into immutable value classes. On the request side, the
 * library reads the operation id, the minified document, the empty variables and the name, and
 * OperationRequestBodyComposer builds them into a body. On the response side, DataMapper reads
 * viewer, and each nested class's companion invoke reads its own FIELDS array by index to build
 * the level below, down to the MilestoneData and ChecklistData fragments. Each FIELDS array is
 * shared by every read of its class, so its entry order must match the indices its invoke uses.
 */
package app.graphql.query

import app.challenge2.ChecklistData
import app.challenge2.MilestoneData
import app.graphql.input.CustomType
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
 * Query for the viewer's space, with its milestones and lists. Data is both of the first two type
 * arguments, so wrapData hands its input back unchanged.
 */
class FutureQuery : Query<FutureQuery.Data, FutureQuery.Data, Operation.Variables> {

    // Builds the request body through the library's composer
    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    /**
     * Returns the fixed identifier kept in the companion object, so every instance reports the
     * same id with no per-call work.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the same string on every call. The join and the minify pass run once, when the
     * companion object is initialised.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    // The query takes no variables
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * A null input gives null, and a parsed Data comes back as the same instance rather than as a
     * wrapped copy.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Creates a new DataMapper on each call. The mapper has no fields, so a fresh instance parses
     * exactly as any earlier one did.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    /**
     * Returns the single shared OPERATION_NAME object. Its name() is "Future", the same name the
     * query document declares after the query keyword.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Root of the parsed response. viewer is nullable because its field is declared optional, so a
     * response with a null viewer still yields a Data instead of failing.
     */
    class Data(val viewer: Viewer?) : GraphData {
        override fun toString(): String =
            "Data(viewer=$viewer)"

        /**
         * Compares by value. Two Data objects are equal when their viewers are equal, and that
         * comparison walks the whole nested tree down to the fragment data. Two Data objects with
         * null viewers are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            return viewer == other.viewer
        }

        /**
         * Uses 0 for a null viewer, so every Data without a viewer gets the same hash, which
         * agrees with equals treating them as equal.
         */
        override fun hashCode(): Int =
            viewer?.hashCode() ?: 0

        companion object {
            /**
             * The fourth argument, true, marks viewer as optional, which lets the reader hand back
             * null. The arguments and conditions are null because the field takes neither.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("viewer", "viewer", null, true, null)
            )

            /**
             * Builds Data by reading FIELDS[0] and, when the value is present, calling Viewer's
             * companion invoke with the nested reader. DataMapper.map follows the same path.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                viewer = reader.readObject<Viewer>(FIELDS[0]) { reader -> Viewer(reader) }
            )
        }
    }

    /**
     * Viewer object from the response. __typename must be present, while space may be null.
     */
    class Viewer(
        val __typename: String,
        val space: Space?
    ) {
        override fun toString(): String =
            "Viewer(__typename=$__typename, space=$space)"

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Viewer) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            return space == other.space
        }

        /**
         * Combines the two fields with the usual 31 multiplier. With space null, the result is 31
         * times the __typename hash; for example, a typename hash of 7 gives 217.
         */
        override fun hashCode(): Int = 31 * __typename.hashCode() + (space?.hashCode() ?: 0)

        companion object {
            // Order matters here. invoke reads __typename through FIELDS[0] and space through
            // FIELDS[1], so swapping the entries would give each read the other field's
            // definition. __typename is declared non-optional (false) and space optional (true).
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("space", "space", null, true, null)
            )

            // The !! turns a null __typename into a NullPointerException, so a response without it
            // fails at this point. A null space stays null, and no Space is built.
            operator fun invoke(reader: ResponseReader): Viewer = Viewer(
                __typename = reader.readString(FIELDS[0])!!,
                space = reader.readObject<Space>(FIELDS[1]) { reader -> Space(reader) }
            )
        }
    }

    /**
     * Space object that holds the two collections. Only __typename is required; id, milestones and
     * lists may each be null.
     */
    class Space(
        val __typename: String,
        val id: String?,
        val milestones: Milestones?,
        val lists: Lists?
    ) {
        override fun toString(): String =
            "Space(__typename=$__typename, id=$id, milestones=$milestones, lists=$lists)"

        /**
         * Compares __typename, then id, then milestones, then lists, and returns false at the
         * first difference. The nested comparisons rely on each child class's own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Space) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (id != other.id) {
                return false
            }
            if (milestones != other.milestones) {
                return false
            }
            return lists == other.lists
        }

        /**
         * Folds the four fields left to right with multiplier 31, using 0 for each null field.
         * With id, milestones and lists all null, the result is 31 * 31 * 31 * hash(__typename),
         * which is 29791 times that hash, wrapping on Int overflow.
         */
        override fun hashCode(): Int =
            31 * (31 * (31 * __typename.hashCode() + (id?.hashCode() ?: 0)) + (milestones?.hashCode() ?: 0)) +
                    (lists?.hashCode() ?: 0)

        companion object {
            // id is declared as a custom scalar of type CustomType.ID, so its value goes through
            // the scalar adapter registered for that type before it reaches the String property.
            // Only __typename has its optional flag set to false; the other three entries are
            // true.
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forObject("milestones", "milestones", null, true, null),
                ResponseField.forObject("lists", "lists", null, true, null)
            )

            // FIELDS[1] is cast to ResponseField.CustomTypeField because readCustomType accepts
            // only that subtype. forCustomType creates one, so the cast holds as long as the entry
            // at index 1 stays a custom type field. milestones and lists are each built only when
            // present.
            operator fun invoke(reader: ResponseReader): Space = Space(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                milestones = reader.readObject<Milestones>(FIELDS[2]) { reader -> Milestones(reader) },
                lists = reader.readObject<Lists>(FIELDS[3]) { reader -> Lists(reader) }
            )
        }
    }

    /**
     * Milestone collection. nodes is a non-null list whose entries are also non-null.
     */
    class Milestones(
        val __typename: String,
        val nodes: List<Node1>
    ) {
        override fun toString(): String =
            "Milestones(__typename=$__typename, nodes=$nodes)"

        /**
         * List equality compares entries pairwise in order, so the same nodes in a different order
         * are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Milestones) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            return nodes == other.nodes
        }

        /**
         * nodes.hashCode is order-sensitive like List equality, so the hash stays consistent with
         * equals.
         */
        override fun hashCode(): Int = 31 * __typename.hashCode() + nodes.hashCode()

        companion object {
            // nodes is declared non-optional (false), so the reader does not accept a null list
            // for it. Each entry of the list is read as an object.
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("nodes", "nodes", null, false, null)
            )

            // readList yields a list whose entries may be null. The first !! throws
            // NullPointerException if the list itself is null, and map { it!! } throws at the
            // first null entry, so the property always holds a List<Node1> with no nulls. An empty
            // JSON array gives an empty list, and map copies the entries into a new list in the
            // same order.
            operator fun invoke(reader: ResponseReader): Milestones = Milestones(
                __typename = reader.readString(FIELDS[0])!!,
                nodes = reader.readList<Node1>(FIELDS[1]) { it.readObject<Node1> { reader -> Node1(reader) } }!!.map { it!! }
            )
        }
    }

    /**
     * List collection, read the same way as Milestones but with Node2 entries that carry checklist
     * data.
     */
    class Lists(val __typename: String, val nodes: List<Node2>) {
        override fun toString(): String =
            "Lists(__typename=$__typename, nodes=$nodes)"

        /**
         * Same order-sensitive comparison as Milestones: __typename first, then the nodes lists
         * entry by entry.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Lists) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            return nodes == other.nodes
        }

        override fun hashCode(): Int = 31 * __typename.hashCode() + nodes.hashCode()

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("nodes", "nodes", null, false, null)
            )

            // Same null handling as Milestones. A null list or any null entry throws
            // NullPointerException, and an empty array gives an empty nodes list.
            operator fun invoke(reader: ResponseReader): Lists = Lists(
                __typename = reader.readString(FIELDS[0])!!,
                nodes = reader.readList<Node2>(FIELDS[1]) { it.readObject<Node2> { reader -> Node2(reader) } }!!.map { it!! }
            )
        }
    }

    /**
     * One milestone entry. It holds its own __typename plus the MilestoneData fields, read from
     * the same JSON object through the fragment spread.
     */
    class Node1(
        val __typename: String,
        val fragments: Fragments
    ) {
        override fun toString(): String =
            "Node(__typename=$__typename, fragments=$fragments)"

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Node1) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            return fragments == other.fragments
        }

        /**
         * Combines __typename and the fragment wrapper's hash with multiplier 31. Two nodes that
         * are equal under equals therefore hash alike.
         */
        override fun hashCode(): Int = 31 * __typename.hashCode() + fragments.hashCode()

        /**
         * Holds the MilestoneData parsed for this node. The value is non-null, so a node whose
         * fragment cannot be read fails construction.
         */
        class Fragments(val milestoneData: MilestoneData) {
            override fun toString(): String =
                "Fragments(milestoneData=$milestoneData)"

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                return milestoneData == other.milestoneData
            }

            override fun hashCode(): Int =
                milestoneData.hashCode()

            companion object {
                // The fragment entry is keyed on __typename and its conditions list is empty, so
                // no type condition limits which nodes the fragment is read for.
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )

                // readFragment builds MilestoneData from the reader positioned on the node object.
                // The !! throws NullPointerException when the reader returns null, so every Node1
                // carries milestone data.
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    milestoneData = reader.readFragment<MilestoneData>(FIELDS[0]) { reader -> MilestoneData(reader) }!!
                )
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename through FIELDS[0], then passes the same reader, not a nested one,
             * to Fragments. The fragment's fields are therefore read from the node's own object.
             */
            operator fun invoke(reader: ResponseReader): Node1 = Node1(
                __typename = reader.readString(FIELDS[0])!!,
                fragments = Fragments(reader)
            )
        }
    }

    /**
     * One list entry, shaped like Node1 but carrying ChecklistData instead of MilestoneData.
     */
    class Node2(
        val __typename: String,
        val fragments: Fragments
    ) {
        override fun toString(): String =
            "Node1(__typename=$__typename, fragments=$fragments)"

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Node2) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            return fragments == other.fragments
        }

        override fun hashCode(): Int = 31 * __typename.hashCode() + fragments.hashCode()

        /**
         * Holds the ChecklistData parsed from the node object. Like the milestone counterpart, it
         * is non-null.
         */
        class Fragments(val checklistData: ChecklistData) {
            override fun toString(): String =
                "Fragments(checklistData=$checklistData)"

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                return checklistData == other.checklistData
            }

            override fun hashCode(): Int =
                checklistData.hashCode()

            companion object {
                // The conditions are empty here too, so the ChecklistData fragment is read for
                // each list node whatever its __typename.
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )

                // A null result from readFragment throws NullPointerException through !!, so every
                // Node2 holds checklist data.
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    checklistData = reader.readFragment<ChecklistData>(FIELDS[0]) { reader -> ChecklistData(reader) }!!
                )
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Same pattern as Node1: __typename comes from FIELDS[0], and the unchanged reader is
             * passed to Fragments so the checklist fields are read from this node's object.
             */
            operator fun invoke(reader: ResponseReader): Node2 = Node2(
                __typename = reader.readString(FIELDS[0])!!,
                fragments = Fragments(reader)
            )
        }
    }

    /**
     * Entry point the library uses to parse a response. map receives the reader for the root
     * object and returns the Data tree.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // Reads the optional viewer field and, when it is present, builds it through Viewer's
            // companion invoke. A null viewer still produces a Data, matching Data's own companion
            // invoke.
            val viewer = reader.readObject(Data.FIELDS[0]) { reader -> Viewer(reader) }
            return Data(viewer)
        }
    }

    /**
     * Constants shared by all FutureQuery instances and returned unchanged by operationId,
     * queryDocument and name.
     */
    companion object {
        /**
         * Fixed identifier returned by operationId(). It is not computed from QUERY_DOCUMENT at
         * run time, so editing the document leaves this value as it is.
         */
        val OPERATION_ID: String = "c3479eccf5ba62d5d3864ab3f7927baba67b986e92ff182a48906b07f682b91d"
        // Minified before it is sent
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(java.lang.String.join(
            "\n",
            "query Future @fb_owner(oncall: \"npe3\") {",
            "  viewer {",
            "    __typename",
            "    space {",
            "      __typename",
            "      id",
            "      milestones {",
            "        __typename",
            "        nodes {",
            "          __typename",
            "          ...MilestoneData",
            "        }",
            "      }",
            "      lists {",
            "        __typename",
            "        nodes {",
            "          __typename",
            "          ...ChecklistData",
            "        }",
            "      }",
            "    }",
            "  }",
            "}",
            "fragment MilestoneData on MilestoneMoment {",
            "  __typename",
            "  id",
            "  moment_date",
            "  moment_icon",
            "  moment_name",
            "  moment_repeat_type",
            "  moment_posts {",
            "    __typename",
            "    nodes {",
            "      __typename",
            "      ...BasicFeedPost",
            "    }",
            "  }",
            "}",
            "fragment BasicFeedPost on BasicPost {",
            "  __typename",
            "  id",
            "  post_creation_time",
            "  creation_time",
            "  caption_text",
            "  owner {",
            "    __typename",
            "    id",
            "    display_name",
            "    is_viewer",
            "    profile_picture {",
            "      __typename",
            "      ... on Photo {",
            "        id",
            "        uri",
            "      }",
            "    }",
            "  }",
            "  milestone_moment {",
            "    __typename",
            "    id",
            "    moment_date",
            "    moment_icon",
            "    moment_name",
            "    moment_repeat_type",
            "  }",
            "  attachment {",
            "    __typename",
            "    ... on NoteAttachment {",
            "      id",
            "      note_text",
            "      font",
            "      font_size",
            "      note_color",
            "    }",
            "    ... on SongAttachment {",
            "      id",
            "      artist_name",
            "      song_name",
            "      song_uri",
            "      song_id",
            "      song_redirect_url",
            "      duration_ms",
            "      music_source",
            "      cover_art {",
            "        __typename",
            "        id",
            "        uri",
            "        dimension {",
            "          __typename",
            "          width",
            "          height",
            "        }",
            "      }",
            "    }",
            "    ... on PlaylistAttachment {",
            "      id",
            "      playlist_name",
            "      playlist_uri",
            "      playlist_id",
            "      total_tracks",
            "      playlist_redirect_url",
            "      playlist_snapshot_id",
            "      music_source",
            "      cover_art {",
            "        __typename",
            "        id",
            "        uri",
            "        dimension {",
            "          __typename",
            "          width",
            "          height",
            "        }",
            "      }",
            "    }",
            "    ... on PhotoAttachment {",
            "      id",
            "      uri(dimension: {width: 2048, height: 2048}, resize_mode: CONTAIN)",
            "      preview_uri: uri(dimension: {width: 320, height: 320}, resize_mode: CONTAIN)",
            "      dimension {",
            "        __typename",
            "        width",
            "        height",
            "      }",
            "      is_privacy_filter_enabled",
            "    }",
            "    ... on StickerAttachment {",
            "      id",
            "      uri",
            "      preview_uri: uri(dimension: {width: 320, height: 320}, resize_mode: CONTAIN)",
            "      dimension {",
            "        __typename",
            "        width",
            "        height",
            "      }",
            "    }",
            "    ... on VoiceAttachment {",
            "      id",
            "      duration",
            "      recording_uri",
            "      metering_levels",
            "    }",
            "    ... on CardAttachment {",
            "      id",
            "      message",
            "      card_asset {",
            "        __typename",
            "        id",
            "        uri",
            "        dimension {",
            "          __typename",
            "          height",
            "          width",
            "        }",
            "      }",
            "    }",
            "    ... on VideoAttachment {",
            "      id",
            "      uri",
            "      is_privacy_filter_enabled",
            "      thumbnail {",
            "        __typename",
            "        width",
            "        height",
            "        uri",
            "      }",
            "      video_info {",
            "        __typename",
            "        height",
            "        width",
            "        duration",
            "      }",
            "    }",
            "    ... on GIFAttachment {",
            "      id",
            "      uri",
            "      thumbnail {",
            "        __typename",
            "        width",
            "        height",
            "        uri",
            "      }",
            "    }",
            "    ... on ChallengeAttachment {",
            "      id",
            "      response_format",
            "      question {",
            "        __typename",
            "        id",
            "        question_text",
            "        question_format",
            "        question_type_string",
            "        possible_user_answers {",
            "          __typename",
            "          id",
            "          name",
            "          profile_picture {",
            "            __typename",
            "            ... on Photo {",
            "              id",
            "              uri",
            "            }",
            "          }",
            "        }",
            "        possible_text_answers",
            "        question_category {",
            "          __typename",
            "          id",
            "          category_name",
            "          category_type_string",
            "          category_description",
            "          category_color_info {",
            "            __typename",
            "            main_card_color",
            "            bottom_color",
            "          }",
            "          icon {",
            "            __typename",
            "            uri",
            "            dimension {",
            "              __typename",
            "              width",
            "              height",
            "            }",
            "          }",
            "        }",
            "      }",
            "      challenge_initiator {",
            "        __typename",
            "        id",
            "        display_name",
            "        name",
            "      }",
            "      challenge_initiator_response {",
            "        __typename",
            "        ...ChallengeResponseDetails",
            "      }",
            "      challenge_recipient {",
            "        __typename",
            "        id",
            "        is_viewer",
            "        display_name",
            "        name",
            "      }",
            "      challenge_recipient_response {",
            "        __typename",
            "        ...ChallengeResponseDetails",
            "      }",
            "    }",
            "    ... on HighlightAttachment {",
            "      id",
            "      highlight {",
            "        __typename",
            "        highlight_video {",
            "          __typename",
            "          id",
            "          uri",
            "          thumbnail {",
            "            __typename",
            "            uri",
            "            width",
            "            height",
            "          }",
            "          video_info {",
            "            __typename",
            "            height",
            "            width",
            "            duration",
            "          }",
            "        }",
            "        title",
            "        music",
            "      }",
            "    }",
            "    ... on RecentSongPostAttachment {",
            "      id",
            "      song {",
            "        __typename",
            "        song_name",
            "        song_redirect_url",
            "      }",
            "    }",
            "    ... on MoodPostAttachment {",
            "      id",
            "      mood {",
            "        __typename",
            "        mood_string",
            "        mood_color",
            "      }",
            "    }",
            "    ... on TextMessagePostAttachment {",
            "      id",
            "      text_message",
            "    }",
            "  }",
            "  comments {",
            "    __typename",
            "    nodes {",
            "      __typename",
            "      ...CommentFragment",
            "    }",
            "  }",
            "  reactions {",
            "    __typename",
            "    nodes {",
            "      __typename",
            "      ...ReactionFragment",
            "    }",
            "  }",
            "}",
            "fragment CommentFragment on Comment {",
            "  __typename",
            "  id",
            "  owner {",
            "    __typename",
            "    id",
            "    display_name",
            "    is_viewer",
            "    profile_picture {",
            "      __typename",
            "      ... on Photo {",
            "        id",
            "        uri",
            "      }",
            "    }",
            "  }",
            "  creation_time",
            "  comment_text",
            "  reactions {",
            "    __typename",
            "    nodes {",
            "      __typename",
            "      ...ReactionFragment",
            "    }",
            "  }",
            "  attachment {",
            "    __typename",
            "    ... on GIFCommentAttachment {",
            "      uri",
            "      is_gif_sticker",
            "      video_info {",
            "        __typename",
            "        duration",
            "        width",
            "        height",
            "      }",
            "      thumbnail {",
            "        __typename",
            "        uri",
            "        width",
            "        height",
            "      }",
            "    }",
            "    ... on StickerCommentAttachment {",
            "      uri",
            "      dimension {",
            "        __typename",
            "        height",
            "        width",
            "      }",
            "    }",
            "  }",
            "}",
            "fragment ReactionFragment on Reaction {",
            "  __typename",
            "  id",
            "  owner {",
            "    __typename",
            "    id",
            "    is_viewer",
            "  }",
            "  reaction_type",
            "}",
            "fragment ChallengeResponseDetails on ChallengeResponse {",
            "  __typename",
            "  ... on ChallengePhotoResponse {",
            "    uri",
            "    dimension {",
            "      __typename",
            "      width",
            "      height",
            "    }",
            "  }",
            "  ... on ChallengeVideoResponse {",
            "    uri",
            "    thumbnail {",
            "      __typename",
            "      uri",
            "      width",
            "      height",
            "    }",
            "    video_info {",
            "      __typename",
            "      height",
            "      width",
            "      duration",
            "    }",
            "  }",
            "  ... on ChallengeTextResponse {",
            "    id",
            "    text",
            "  }",
            "  ... on ChallengeUserResponse {",
            "    user_object_response {",
            "      __typename",
            "      id",
            "      name",
            "      profile_picture {",
            "        __typename",
            "        ... on Photo {",
            "          id",
            "          uri",
            "        }",
            "      }",
            "    }",
            "  }",
            "}",
            "fragment ChecklistData on List {",
            "  __typename",
            "  id",
            "  title",
            "  list_items {",
            "    __typename",
            "    nodes {",
            "      __typename",
            "      id",
            "      client_uuid",
            "      completed",
            "      text",
            "    }",
            "  }",
            "}"
        ))
        /**
         * Anonymous OperationName whose name() always returns "Future". One object serves every
         * call to name().
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String =
                "Future"
        }
    }
}
