/*
 * Holds one milestone parsed from a GraphQL response, plus nested types for its posts. Each type
 * pairs a FIELDS array with a companion invoke that reads a ResponseReader against those entries
 * by index. MilestoneData.invoke reads the scalar and enum fields, then a Moment_posts object
 * whose nodes list goes through NodeReader and NodeMapper; each Node wraps a Fragments holder with
 * its BasicFeedPost. Reads forced with !! throw when the value is absent.
 */
package app.challenge2

import app.graphql.input.CustomType
import app.graphql.input.MomentIcon
import app.graphql.input.RepeatInterval
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only __typename is required; every other property is nullable, matching the optional flag set to
 * true for it in FIELDS.
 */
data class MilestoneData(
    val __typename: String,
    val id: String?,
    val moment_date: Double?,
    val moment_icon: MomentIcon?,
    val moment_name: String?,
    val moment_repeat_type: RepeatInterval?,
    val moment_posts: Moment_posts?
) {
    override fun toString(): String =
        "MilestoneData(" +
                "__typename=$__typename, " +
                "id=$id, " +
                "moment_date=$moment_date, " +
                "moment_icon=$moment_icon, " +
                "moment_name=$moment_name, " +
                "moment_repeat_type=$moment_repeat_type, " +
                "moment_posts=$moment_posts" +
                ")"

    /**
     * After parsing, nodes is non-null and holds no nulls, because both the list and each item
     * pass through !!.
     */
    data class Moment_posts(
        val __typename: String,
        val nodes: List<Node>
    ) {
        override fun toString(): String =
                "Moment_posts(" +
                        "__typename=$__typename, " +
                        "nodes=$nodes" +
                        ")"

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("nodes", "nodes", null, false, null)
            )

            /**
             * Parses each node through Node's companion invoke; MilestoneData.invoke does not call
             * this and builds Moment_posts itself with NodeReader.
             */
            operator fun invoke(reader: ResponseReader): Moment_posts = Moment_posts(
                __typename = reader.readString(FIELDS[0])!!,
                nodes = reader.readList<Node>(FIELDS[1]) { it.readObject<Node> { reader -> Node(reader) } }!!.map { it!! }
            )
        }
    }

    /**
     * One post entry: its __typename plus the fragment data read from the same reader.
     */
    data class Node(
        val __typename: String,
        val fragments: Fragments
    ) {
        override fun toString(): String =
                "Node(" +
                        "__typename=$__typename, " +
                        "fragments=$fragments" +
                        ")"

        data class Fragments(
            val basicFeedPost: BasicFeedPost
        ) {
            override fun toString(): String =
                    "Fragments(" +
                            "basicFeedPost=$basicFeedPost" +
                            ")"

            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The fragment is required, so a null from readFragment makes !! throw.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    basicFeedPost = reader.readFragment<BasicFeedPost>(FIELDS[0]) { reader -> BasicFeedPost.fromReader(reader) }!!
                )
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Hands the same reader to Fragments, so the fragment is read at this object's level,
             * not from a nested object.
             */
            operator fun invoke(reader: ResponseReader): Node = Node(
                __typename = reader.readString(FIELDS[0])!!,
                fragments = Fragments(reader)
            )
        }
    }

    companion object {
        /**
         * invoke reads FIELDS[n] for the nth value; the fourth argument is the optional flag, true
         * exactly where the property is nullable.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
            ResponseField.forCustomType("moment_date", "moment_date", null, true, CustomType.TIME, null),
            ResponseField.forEnum("moment_icon", "moment_icon", null, true, null),
            ResponseField.forString("moment_name", "moment_name", null, true, null),
            ResponseField.forEnum("moment_repeat_type", "moment_repeat_type", null, true, null),
            ResponseField.forObject("moment_posts", "moment_posts", null, true, null)
        )

        /**
         * moment_date is read as a Double through the TIME custom scalar; each CustomTypeField
         * cast throws if the entry was not built with forCustomType.
         */
        operator fun invoke(reader: ResponseReader): MilestoneData = MilestoneData(
            __typename = reader.readString(FIELDS[0])!!,
            id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
            moment_date = reader.readCustomType<Double>(FIELDS[2] as ResponseField.CustomTypeField),
            moment_icon = reader.readString(FIELDS[3])?.let {
            // Enums arrive as strings; a null string skips safeValueOf and leaves moment_icon
            // null.
            MomentIcon.safeValueOf(it)
            },
            moment_name = reader.readString(FIELDS[4]),
            moment_repeat_type = reader.readString(FIELDS[5])?.let {
            // Same string-to-enum path as moment_icon, through RepeatInterval.safeValueOf.
            RepeatInterval.safeValueOf(it)
            },
            moment_posts = reader.readObject<Moment_posts>(FIELDS[6]) { reader ->
            Moment_posts(
            __typename = reader.readString(Moment_posts.FIELDS[0])!!,
            nodes = reader.readList(Moment_posts.FIELDS[1], NodeReader)!!.map { it!! }
            )
            }
        )
    }
}
