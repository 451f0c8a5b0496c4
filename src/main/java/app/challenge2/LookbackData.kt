/*
 * Models one lookback object from an Apollo GraphQL response and builds it from a ResponseReader.
 * Each nested class pairs its properties with a companion responseFields array. The top-level
 * invoke walks its own array by index and reads each nested object inside a readObject lambda,
 * using that class's array. Fragment data is handed off to BasicFeedPost.fromReader,
 * MilestoneData(reader) and CommentFragment.fromResponse. Values the model declares non-null are
 * forced with !!, so a null from the reader for any of them aborts the whole parse with a
 * NullPointerException.
 */
package app.challenge2

import app.graphql.input.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The property order here is the order invoke passes values to the constructor. Only __typename is
 * non-null; every other property is nullable and stays null when the reader returns null for it.
 */
data class LookbackData(
    val __typename: String,
    val id: String?,
    val creation_time: Double?,
    val cover_post: Cover_post?,
    val lookback_time: Double?,
    val prompt_question: String?,
    val time_prompt_text: String?,
    val lookback_user_moods: Lookback_user_moods?,
    val lookback_partner_moods: Lookback_partner_moods?,
    val lookback_posts: Lookback_posts?,
    val lookback_milestones: Lookback_milestones?,
    val comments: Comments?
) {


    /**
     * The post used as the lookback's cover. Its fragments wrapper is filled from the same reader
     * scope that supplies this object's __typename, so both come from one JSON object.
     */
    data class Cover_post(
        val __typename: String,
        val fragments: Fragments
    ) {

        /**
         * Holds the fragment data for the cover post; basicFeedPost is non-null because invoke
         * forces the readFragment result with !!.
         */
        data class Fragments(
            val basicFeedPost: BasicFeedPost
        ) {

            /**
             * The single forFragment entry, with an empty condition list, is the descriptor invoke
             * passes to readFragment for the cover post.
             */
            companion object {
                @JvmField
                val responseFields: kotlin.Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                    responseName = "__typename",
                    fieldName = "__typename",
                    conditions = emptyList()
                )
                )
            }
        }

        /**
         * Both entries describe __typename; invoke reads index 0 of this array for the cover
         * post's type name.
         */
        companion object {
            @JvmField
            val responseFields: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString(
                responseName = "__typename",
                fieldName = "__typename",
                arguments = emptyMap(), optional = false, conditions = emptyList()
            ),
                ResponseField.forString(
                responseName = "__typename",
                fieldName = "__typename",
                arguments = emptyMap(), optional = false, conditions = emptyList()
            )
            )
        }
    }


    /**
     * Wraps the milestone list. The nodes list and each element are non-null in the model because
     * invoke applies !! to the list and to every element.
     */
    data class Lookback_milestones(
        val __typename: String,
        val nodes: List<Node3>
    ){
        /**
         * Index 0 is __typename and index 1 is the nodes list; invoke reads them by these
         * positions, so reordering the array would give each read the wrong descriptor.
         */
        companion object {
            @JvmField
            val responseFields: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(), optional = false, conditions = emptyList()
                ),
                ResponseField.forList(
                    responseName = "nodes",
                    fieldName = "nodes",
                    arguments = emptyMap(),
                    optional = false, conditions = emptyList()
                )
            )
        }
    }

    /**
     * Wraps the partner's mood entries. Its shape matches Lookback_user_moods but uses Node1
     * elements, so the two mood lists keep distinct element types.
     */
    data class Lookback_partner_moods(
        val __typename: String,
        val nodes: List<Node1>
    ){
        /**
         * Same layout as the other list wrappers: index 0 is __typename and index 1 is the
         * non-optional nodes list.
         */
        companion object {
            @JvmField
            val responseFields: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(), optional = false, conditions = emptyList()
                ),
                ResponseField.forList(
                    responseName = "nodes",
                    fieldName = "nodes",
                    arguments = emptyMap(),
                    optional = false, conditions = emptyList()
                )
            )
        }
    }

    /**
     * Wraps the lookback's posts. Each Node2 element carries a BasicFeedPost fragment, built the
     * same way as the cover post.
     */
    data class Lookback_posts(
        val __typename: String,
        val nodes: List<Node2>
    ){
        /**
         * Read by position in invoke: [0] gives the wrapper's __typename and [1] drives readList
         * over the posts.
         */
        companion object {
            @JvmField
            val responseFields: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(), optional = false, conditions = emptyList()
                ),
                ResponseField.forList(
                    responseName = "nodes",
                    fieldName = "nodes",
                    arguments = emptyMap(),
                    optional = false, conditions = emptyList()
                )
            )
        }
    }

    /**
     * Wraps the user's own mood entries. The nodes list is read with readList and forced non-null
     * element by element.
     */
    data class Lookback_user_moods(
        val __typename: String,
        val nodes: List<Node>
    ){
        /**
         * Index 0 and index 1 are read by position when invoke builds Lookback_user_moods.
         */
        companion object {
            @JvmField
            val responseFields: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(), optional = false, conditions = emptyList()
                ),
                ResponseField.forList(
                    responseName = "nodes",
                    fieldName = "nodes",
                    arguments = emptyMap(),
                    optional = false, conditions = emptyList()
                )
            )
        }
    }

    /**
     * One user mood entry. mood_color and mood_string are nullable, matching their descriptors
     * below that mark them optional.
     */
    data class Node(
        val __typename: String,
        val mood_color: String?,
        val mood_string: String?
    ){
        /**
         * Uses the positional forString(responseName, fieldName, arguments, optional, conditions)
         * form: null arguments and conditions, optional false for __typename and true for both
         * mood fields.
         */
        companion object {
            @JvmField
            val responseFields: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("mood_color", "mood_color", null, true, null),
                ResponseField.forString("mood_string", "mood_string", null, true, null)
            )
        }
    }

    /**
     * A partner mood entry, with the same three fields as Node, read from lookback_partner_moods.
     */
    data class Node1(
        val __typename: String,
        val mood_color: String?,
        val mood_string: String?
    ){
        /**
         * Same positional descriptors as Node; invoke reads [0], [1] and [2] in that order.
         */
        companion object {
            @JvmField
            val responseFields: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("mood_color", "mood_color", null, true, null),
                ResponseField.forString("mood_string", "mood_string", null, true, null)
            )
        }
    }


    /**
     * One post in lookback_posts, built like Cover_post: a type name plus a fragments wrapper
     * holding a BasicFeedPost.
     */
    data class Node2(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * basicFeedPost is non-null because invoke forces the readFragment result with !!.
         */
        data class Fragments(
            val basicFeedPost: BasicFeedPost
        ) {
            /**
             * This forFragment descriptor is what invoke passes to readFragment for each post
             * element.
             */
            companion object {
                @JvmField
                val responseFields: kotlin.Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        responseName = "__typename",
                        fieldName = "__typename",
                        conditions = emptyList()
                    )
                )
            }
        }

        /**
         * invoke reads index 0 of this array for each post's __typename.
         */
        companion object {
            @JvmField
            val responseFields: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(), optional = false, conditions = emptyList()
                ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(), optional = false, conditions = emptyList()
                )
            )
        }
    }


    /**
     * One element of lookback_milestones; milestoneData comes from MilestoneData's companion reader and
     * must be non-null.
     */
    data class Node3(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Wrapper that keeps the milestone fragment apart from Node3's own __typename.
         */
        data class Fragments(
            val milestoneData: MilestoneData
        ) {
            /**
             * Passed to readFragment for each milestone element; its lambda calls
             * MilestoneData(reader) on the element's reader.
             */
            companion object {
                @JvmField
                val responseFields: kotlin.Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                    responseName = "__typename",
                    fieldName = "__typename",
                    conditions = emptyList()
                )
                )
            }
        }

        /**
         * invoke reads index 0 of this array for each milestone's __typename.
         */
        companion object {
            @JvmField
            val responseFields: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString(
                responseName = "__typename",
                fieldName = "__typename",
                arguments = emptyMap(), optional = false, conditions = emptyList()
            ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(), optional = false, conditions = emptyList()
                )
            )
        }
    }

    /**
     * One element of comments; commentFragment comes from CommentFragment's companion reader and must be
     * non-null.
     */
    data class Node4(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Wrapper that keeps the comment fragment apart from Node4's own __typename.
         */
        data class Fragments(
            val commentFragment: CommentFragment
        ) {
            /**
             * Passed to readFragment for each comment element; its lambda calls
             * CommentFragment.fromResponse on the element's reader.
             */
            companion object {
                @JvmField
                val responseFields: kotlin.Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                    responseName = "__typename",
                    fieldName = "__typename",
                    conditions = emptyList()
                )
                )
            }
        }

        /**
         * invoke reads index 0 of this array for each comment's __typename.
         */
        companion object {
            @JvmField
            val responseFields: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString(
                responseName = "__typename",
                fieldName = "__typename",
                arguments = emptyMap(), optional = false, conditions = emptyList()
            ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(), optional = false, conditions = emptyList()
                )
            )
        }
    }

    /**
     * Wraps the comment list. Unlike the four lookback_* fields, its descriptor at
     * responseFields[11] takes no timezone argument.
     */
    data class Comments(
        val __typename: String,
        val nodes: List<Node4>
    ){
        /**
         * Index 0 is __typename and index 1 is the nodes list of Node4 elements.
         */
        companion object {
            @JvmField
            val responseFields: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(), optional = false, conditions = emptyList()
                ),
                ResponseField.forList(
                    responseName = "nodes",
                    fieldName = "nodes",
                    arguments = emptyMap(),
                    optional = false, conditions = emptyList()
                )
            )
        }
    }

    /**
     * Holds the top-level descriptors and the reader entry point; invoke depends on the exact
     * index of each entry.
     */
    companion object {
        /**
         * Positions run 0 __typename, 1 id, 2 creation_time, 3 cover_post, 4 lookback_time, 5
         * prompt_question, 6 time_prompt_text, 7–10 the four lookback_* objects, 11 comments. For
         * example, responseFields[7] is lookback_user_moods, so inserting an entry earlier would
         * shift every later read.
         */
        @JvmField
        val responseFields: kotlin.Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
            ResponseField.forCustomType("creation_time", "creation_time", null, true, CustomType.TIME, null),
            ResponseField.forObject("cover_post", "cover_post", null, true, null),
            ResponseField.forCustomType("lookback_time", "lookback_time", null, true, CustomType.TIME, null),
            ResponseField.forString("prompt_question", "prompt_question", null, true, null),
            ResponseField.forString("time_prompt_text", "time_prompt_text", null, true, null),
            // the "timezone" argument is bound to the query variable of the same name
            ResponseField.forObject(
                "lookback_user_moods", "lookback_user_moods",
                mapOf("timezone" to mapOf("kind" to "Variable", "variableName" to "timezone")),
                true, null
            ),
            ResponseField.forObject(
                "lookback_partner_moods", "lookback_partner_moods",
                mapOf("timezone" to mapOf("kind" to "Variable", "variableName" to "timezone")),
                true, null
            ),
            ResponseField.forObject(
                "lookback_posts", "lookback_posts",
                mapOf("timezone" to mapOf("kind" to "Variable", "variableName" to "timezone")),
                true, null
            ),
            ResponseField.forObject(
                "lookback_milestones", "lookback_milestones",
                mapOf("timezone" to mapOf("kind" to "Variable", "variableName" to "timezone")),
                true, null
            ),
            ResponseField.forObject("comments", "comments", null, true, null)
        )

        /**
         * Marked operator so callers can write LookbackData(reader). It reads each top-level field
         * in array order and builds nested objects inside lambdas that receive a reader scoped to
         * that object. Any required value that comes back null aborts the parse with an exception,
         * so no partly filled instance is returned.
         */
        operator fun invoke(reader: ResponseReader): LookbackData {
            // The type name is required, so !! throws NullPointerException if the reader returns
            // null.
            val __typename = reader.readString(responseFields[0])!!
            // readCustomType needs the CustomTypeField subtype, hence the cast. The result is then
            // cast to String?, so the adapter used for CustomType.ID must yield a String; likewise
            // the CustomType.TIME fields below are cast to Double?.
            val id = reader.readCustomType(responseFields[1] as ResponseField.CustomTypeField) as String?
            val creation_time = reader.readCustomType(responseFields[2] as ResponseField.CustomTypeField) as Double?
            val cover_post = reader.readObject(responseFields[3]) { reader ->
                Cover_post(
                    __typename = reader.readString(Cover_post.responseFields[0])!!,
                    fragments = Cover_post.Fragments(
                        basicFeedPost = reader.readFragment(Cover_post.Fragments.responseFields[0]) { reader ->
                            BasicFeedPost.fromReader(reader)
                        }!!
                    )
                )
            }
            // lookback_time shares CustomType.TIME with creation_time, so both go through the same
            // conversion and the same Double? cast.
            val lookback_time = reader.readCustomType(responseFields[4] as ResponseField.CustomTypeField) as Double?
            val prompt_question = reader.readString(responseFields[5])
            // Both prompt strings are optional, so a null from the reader is kept as null rather
            // than forced.
            val time_prompt_text = reader.readString(responseFields[6])
            // readList calls the lambda once per element, and readObject<Node> builds each entry
            // from that element's reader. The result is a nullable list of nullable items: !!
            // rejects a null list, and map { it!! } rejects null items. For example, three entries
            // with the second null throw instead of producing a two-item list.
            val lookback_user_moods = reader.readObject(responseFields[7]) { reader ->
                Lookback_user_moods(
                    __typename = reader.readString(Lookback_user_moods.responseFields[0])!!,
                    nodes = reader.readList(Lookback_user_moods.responseFields[1]) { it.readObject<Node> { reader ->
                        Node(
                            __typename = reader.readString(Node.responseFields[0])!!,
                            mood_color = reader.readString(Node.responseFields[1]),
                            mood_string = reader.readString(Node.responseFields[2])
                        )
                    }
                    }!!.map { it!! }
                )
            }
            // Same pattern as the user moods but builds Node1 entries. The timezone variable
            // reaches this field through the arguments map in responseFields[8].
            val lookback_partner_moods = reader.readObject(responseFields[8]) { reader ->
                Lookback_partner_moods(
                    __typename = reader.readString(Lookback_partner_moods.responseFields[0])!!,
                    nodes = reader.readList(Lookback_partner_moods.responseFields[1]) { it.readObject<Node1> { reader ->
                        Node1(
                            __typename = reader.readString(Node1.responseFields[0])!!,
                            mood_color = reader.readString(Node1.responseFields[1]),
                            mood_string = reader.readString(Node1.responseFields[2])
                        )
                    }
                    }!!.map { it!! }
                )
            }
            // Each post element reads its __typename, then its BasicFeedPost fragment through
            // fromReader. A null fragment result for any element fails the whole lookback.
            val lookback_posts = reader.readObject(responseFields[9]) { reader ->
                Lookback_posts(
                    __typename = reader.readString(Lookback_posts.responseFields[0])!!,
                    nodes = reader.readList(Lookback_posts.responseFields[1]) { it.readObject<Node2> { reader ->
                        Node2(
                            __typename = reader.readString(Node2.responseFields[0])!!,
                            fragments = Node2.Fragments(
                                basicFeedPost = reader.readFragment(Node2.Fragments.responseFields[0]) { reader ->
                                    BasicFeedPost.fromReader(reader)
                                }!!
                            )
                        )
                    }
                    }!!.map { it!! }
                )
            }
            // Milestones follow the post pattern, but the fragment lambda calls
            // MilestoneData(reader) instead of BasicFeedPost.fromReader.
            val lookback_milestones = reader.readObject(responseFields[10]) { reader ->
                Lookback_milestones(
                    __typename = reader.readString(Lookback_milestones.responseFields[0])!!,
                    nodes = reader.readList(Lookback_milestones.responseFields[1]) { it.readObject<Node3> { reader ->
                        Node3(
                            __typename = reader.readString(Node3.responseFields[0])!!,
                            fragments = Node3.Fragments(
                                milestoneData = reader.readFragment(Node3.Fragments.responseFields[0]) { reader ->
                                    MilestoneData(reader)
                                }!!
                            )
                        )
                    }
                    }!!.map { it!! }
                )
            }
            // Comments use CommentFragment.fromResponse for each element's fragment; the list and
            // every element must be non-null.
            val comments = reader.readObject(responseFields[11]) { reader ->
                Comments(
                    __typename = reader.readString(Comments.responseFields[0])!!,
                    nodes = reader.readList(Comments.responseFields[1]) { it.readObject<Node4> { reader ->
                        Node4(
                            __typename = reader.readString(Node4.responseFields[0])!!,
                            fragments = Node4.Fragments(
                                commentFragment = reader.readFragment(Node4.Fragments.responseFields[0]) { reader ->
                                    CommentFragment.fromResponse(reader)
                                }!!
                            )
                        )
                    }
                    }!!.map { it!! }
                )
            }
            // Arguments are passed by position, so they must follow the primary constructor's
            // order. Neighbours of the same type, such as prompt_question and time_prompt_text
            // (both String?), would compile if swapped and silently exchange values.
            return LookbackData(
                __typename,
                id,
                creation_time,
                cover_post,
                lookback_time,
                prompt_question,
                time_prompt_text,
                lookback_user_moods,
                lookback_partner_moods,
                lookback_posts,
                lookback_milestones,
                comments
            )
        }
    }
}
