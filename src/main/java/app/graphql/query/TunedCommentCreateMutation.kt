/*
 * Builds the GraphQL mutation that sends a CommentCreateInput as the variable $data and parses the
 * reply into a Data tree. The client calls variables() to serialize the input, uses
 * queryDocument(), operationId() and name() to identify the request, and calls composeRequestBody
 * to build the body. The response goes to responseFieldMapper(), whose mapper reads
 * tuned_comment_create, then its Post, then the BasicFeedPost fragment on that post. Each response
 * class declares a FIELDS array that both its read function and its invoke operator index by
 * position, so the array order must match the reads. Every level compares and hashes field by
 * field through hand-written equals and hashCode.
 */
package app.graphql.query

import app.challenge2.BasicFeedPost
import app.graphql.input.CommentCreateInput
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
 * As a data class, equals, hashCode and copy depend only on data; the variables object below is a
 * body property and is not compared, so two mutations built from equal inputs are equal.
 */
data class TunedCommentCreateMutation(
    val data: CommentCreateInput
) : Mutation<TunedCommentCreateMutation.Data, TunedCommentCreateMutation.Data, Operation.Variables> {

    @Transient private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the input under the key data by delegating to the input's own marshaller, so the
        // JSON shape of the variable is decided by CommentCreateInput and not here.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeObject("data", this@TunedCommentCreateMutation.data.marshaller())
        }

        // Holds the raw input object rather than its serialized form; LinkedHashMap keeps
        // insertion order, though only the one key is stored.
        override fun valueMap(): Map<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            map["data"] = this@TunedCommentCreateMutation.data
            return map
        }
    }

    /**
     * Delegates to Apollo's composer, which writes the operation name and the marshalled
     * variables; the two flags decide whether the query text and the persisted-query extension
     * built from operationId() go into the body, and the scalar adapters convert custom-typed
     * values.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Each call returns a new, stateless mapper; it builds the tree through the read() functions
     * rather than the invoke operators.
     */
    override fun responseFieldMapper() = TunedCommentCreateMapper()
    /**
     * Returns the one variables object created with this instance, so every call sees the same
     * input.
     */
    override fun variables(): Operation.Variables = variables
    override fun queryDocument(): String = QUERY_DOCUMENT
    /**
     * The response data type is also the wrapper type, so the parsed Data is passed through
     * unchanged and null stays null.
     */
    override fun wrapData(data: Data?): Data? = data
    /**
     * Must equal the operation name declared inside QUERY_DOCUMENT, since a GraphQL server uses
     * the sent operation name to pick the operation out of the document.
     */
    override fun name(): OperationName = OPERATION_NAME
    override fun operationId(): String = OPERATION_ID


    /**
     * Root of the response; tuned_comment_create is null when the server returns null for that
     * optional field.
     */
    class Data(val tuned_comment_create: TunedCommentCreate?) : GraphData {

        /**
         * Compares only the single field, so two Data objects that both hold null are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data || tuned_comment_create != other.tuned_comment_create) {
                return false
            }
            return true
        }

        /**
         * Kotlin's hashCode on a nullable receiver returns 0 for null, so a Data with no result
         * hashes to 0 instead of throwing.
         */
        override fun hashCode(): Int = tuned_comment_create.hashCode()

        override fun toString(): String {
            return "Data(tuned_comment_create=$tuned_comment_create)"
        }

        companion object {
            /**
             * One entry for the root field: marked optional by the true flag, and its data
             * argument is bound to the operation variable named data rather than to a literal, so
             * the argument is resolved from variables() at run time.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject("tuned_comment_create", "tuned_comment_create",
                    mapOf("data" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "data"
                    )),
                    true,
                    listOf())
            )

            /**
             * Alternative construction path that builds the children through their invoke
             * operators; the mapper uses read() instead, and both read the same FIELDS entry.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                tuned_comment_create = reader.readObject<TunedCommentCreate>(FIELDS[0]) { reader -> TunedCommentCreate(reader) }
            )
        }
    }

    /**
     * Entry point Apollo calls to turn the response into Data: it reads the root object with
     * Data.FIELDS[0] and hands the nested reader to TunedCommentCreate.read.
     */
    class TunedCommentCreateMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // When the root field is null the lambda is not run and Data gets a null result.
            val tunedCommentCreate = reader.readObject<TunedCommentCreate>(
                Data.FIELDS[0]) { reader -> TunedCommentCreate.read(reader) }
            return Data(tunedCommentCreate)
        }

    }

    /**
     * Payload returned by the mutation: __typename is required, while client_mutation_id and post
     * may be null.
     */
    class TunedCommentCreate(val typename: String,
                             val client_mutation_id: String?,
                             val post: Post?) {

        companion object {
            @JvmField
            val NULL_VALUE: app.graphql.query.TunedCommentCreateMutation.TunedCommentCreate? = null

            /**
             * The positions are fixed: 0 is __typename (not optional), 1 is client_mutation_id
             * decoded as the ID custom type (optional), and 2 is post (optional object); read()
             * and invoke() both rely on this order.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("client_mutation_id", "client_mutation_id", null, true,
                    CustomType.ID, null),
                ResponseField.forObject("post", "post", null, true, null)

            )

            /**
             * Reads the three fields in array order and builds the payload from them; the ID goes
             * through whatever adapter is registered for CustomType.ID.
             */
            fun read(reader: ResponseReader): app.graphql.query.TunedCommentCreateMutation.TunedCommentCreate {
                // The !! throws NullPointerException when __typename is missing or null, which
                // fails the whole parse.
                val typename = reader.readString(FIELDS[0])!!
                // The cast holds because FIELDS[1] was created with forCustomType; readCustomType
                // needs the CustomTypeField to pick the scalar adapter.
                val clientMutationId = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)
                // A null post gives null without building a Post; otherwise the nested reader is
                // passed to Post.read.
                val post = reader.readObject<Post>(FIELDS[2],
                    {r -> Post.read(r)})
                return TunedCommentCreate(typename, clientMutationId, post)
            }

            /**
             * Yields the same fields as read() but builds Post through its invoke operator;
             * Data.invoke calls this path.
             */
            operator fun invoke(reader: ResponseReader): TunedCommentCreate = TunedCommentCreate(
                typename = reader.readString(FIELDS[0])!!,
                client_mutation_id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                post = reader.readObject<Post>(FIELDS[2]) { reader -> Post(reader) }
            )
        }

        /**
         * Equal only when the type name, the mutation id and the post all match; the nullable
         * fields compare with ==, so two nulls count as a match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TunedCommentCreate ||
                typename != other.typename ||client_mutation_id != other.client_mutation_id ||
                post != other.post) {
                return false
            }
            return true
        }

        /**
         * Combines the three fields with the usual multiplier 31, and a null id or post adds 0;
         * for example, a type name hashing to 5 with both others null gives (5*31+0)*31+0 = 4805.
         */
        override fun hashCode(): Int = ((typename.hashCode() * 31) + client_mutation_id.hashCode()) * 31 +
                (post?.hashCode() ?: 0)

        /**
         * Prints the GraphQL field names, including __typename, rather than the Kotlin property
         * names.
         */
        override fun toString(): String {
            return "Tuned_comment_create(__typename=$typename, " +
                    "client_mutation_id=$client_mutation_id, post=$post)"

        }
    }

     /**
      * Post inside the mutation result: its own __typename plus the BasicFeedPost fragment, which
      * the query selects side by side as __typename and ...BasicFeedPost.
      */
     class Post(val typename: String,
                val fragments: Fragments) {

            companion object {
                /**
                 * Holds two identical __typename definitions; only index 0 is read below.
                 */
                val FIELDS = arrayOf(
                    ResponseField.forString("__typename","__typename",emptyMap(),false, emptyList()),
                    ResponseField.forString("__typename","__typename",emptyMap(),false, emptyList())
                )

                /**
                 * Reads __typename, then parses the fragment through Fragments.read with the same
                 * reader rather than a nested one.
                 */
                fun read(reader: ResponseReader): Post {
                    val typename = reader.readString(FIELDS[0])
                    val fragments = Fragments.read(reader)
                    // The !! on typename throws NullPointerException for a missing type name;
                    // Fragments.read never returns null because it throws first, so the second !!
                    // only narrows its declared nullable type.
                    return Post(typename!!, fragments!!)
                }

                /**
                 * Performs the same reads as read(), for when the tree is built through the invoke
                 * operators.
                 */
                operator fun invoke(reader: ResponseReader): Post = Post(
                    typename = reader.readString(FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
            }

         /**
          * Compares type name and fragments, so whether two posts are equal depends in the end on
          * BasicFeedPost's own equals.
          */
         override fun equals(other: Any?): Boolean {
             if (this === other) return true
             if (other !is Post ||
                 typename != other.typename    ||
                 fragments != other.fragments) {
                 return false
             }
             return true
         }

         /**
          * For example, a type name hashing to 2 and fragments hashing to 7 give 2*31+7 = 69.
          */
         override fun hashCode(): Int = (typename.hashCode() * 31) +  fragments.hashCode()

         override fun toString(): String {
             return "Post(__typename=$typename, fragments=$fragments)"
         }

         /**
          * Holds the parsed BasicFeedPost fragment; the property is non-null, so a post without
          * fragment data cannot be represented.
          */
         class Fragments(val basicFeedPost: BasicFeedPost) {

             companion object {
                 /**
                  * A single fragment entry keyed on __typename with an empty list of type
                  * conditions; it is the field handed to readFragment.
                  */
                 val FIELDS = arrayOf(
                     ResponseField.forFragment("__typename","__typename",
                         listOf())

                 )

                 /**
                  * Declared nullable, but it either returns an object or throws: readFragment's
                  * result passes through !!, so a null fragment raises NullPointerException here.
                  */
                 fun read(reader: ResponseReader): Fragments? {
                     // Leaves parsing of every fragment field to BasicFeedPost.fromReader.
                     val basicFeedPost = reader.readFragment<BasicFeedPost>(FIELDS[0]) { reader ->
                         BasicFeedPost.fromReader(reader)
                     }
                     return Fragments(basicFeedPost = basicFeedPost!!)
                 }

                 /**
                  * Has the same logic as read() but is typed non-null; the !! gives the same
                  * failure when the fragment is missing.
                  */
                 operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                     basicFeedPost = reader.readFragment<BasicFeedPost>(FIELDS[0]) { reader -> BasicFeedPost.fromReader(reader) }!!
                 )
             }

             /**
              * Equality rests entirely on BasicFeedPost's equals.
              */
             override fun equals(other: Any?): Boolean {
                 if (this === other) return true
                 if (other !is Fragments || basicFeedPost != other.basicFeedPost){
                     return false
                 }
                 return true
             }

             /**
              * Uses the fragment's hash, so Fragments that are equal by equals also hash the same.
              */
             override fun hashCode(): Int {
                 return basicFeedPost.hashCode()
             }

             override fun toString(): String {
                 return "Fragments(basicFeedPost=$basicFeedPost)"
             }
         }
    }

    /**
     * Constants shared by every instance: the query text, its identifier and its operation name.
     */
    companion object {
        /**
         * The document holds the mutation plus every fragment it uses, directly or through
         * nesting: BasicFeedPost spreads CommentFragment, ReactionFragment and
         * ChallengeResponseDetails, and GraphQL requires each spread fragment to be defined in the
         * same document. The text is minified once, when the companion is first initialized. The
         * escaped \$data stops Kotlin from treating $data as a string template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation TunedCommentCreate(\$data: TunedCommentCreateData!) @fb_owner(oncall: \"npe3\") {\n" +
                    "  tuned_comment_create(data: \$data) {\n" +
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
                    "}"

        )
        /**
         * Returned as-is by operationId(); nothing in this class derives it from QUERY_DOCUMENT,
         * so editing the query text leaves it unchanged.
         */
        val OPERATION_ID: String =
            "48daee11088ed5802740f6005317883cf0a81c3ac218ca23d12fc0b5bf6a41f1"

        /**
         * Created once in the companion and shared by every instance of the mutation.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "TunedCommentCreate"
            }
        }
    }
}
