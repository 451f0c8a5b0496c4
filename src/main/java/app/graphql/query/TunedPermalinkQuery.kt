/*
 * Sends the post id as the single variable id, written through the ID scalar, and reads node with
 * its BasicPost fragment into Data. The inline responseFieldMapper and the companion invoke
 * functions read the same entries in the same way. The document is the minified query followed by
 * fragment definitions cut out of TunedFeedQuery's document, so both queries share one copy of
 * those fragments.
 */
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
  /**
   * Kept out of Java serialization and out of the data class's equality; it reads id from the
   * enclosing instance.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mapOf("id" to id)

    // writeCustom sends id through the adapter for CustomType.ID, matching the ID! type the
    // document declares.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("id", CustomType.ID, id)
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  /**
   * A null node gives Data(null). Otherwise __typename is required, and the fragment reader runs
   * against the same reader as the node.
   */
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
      /**
       * The arguments map binds node's id argument to the id variable, so each instance asks for
       * its own post.
       */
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

    /**
     * Built once when the companion is set up. The ...BasicFeedPost spread only resolves because
     * the appended definitions follow it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query TunedPermalink(${'$'}id: ID!) @fb_owner(oncall: \"npe3\") {\n" +
        "  node(id: ${'$'}id) {\n" +
        "    __typename\n" +
        "    ... on BasicPost {\n" +
        "      ...BasicFeedPost\n" +
        "    }\n" +
        "  }\n" +
        "}\n"
    ) + BASIC_FEED_POST_FRAGMENTS

    /**
     * The fragment definitions that BasicFeedPost reads (BasicFeedPost, CommentFragment,
     * ReactionFragment, ChallengeResponseDetails), as TunedFeedQuery's document holds them.
     */
    private val BASIC_FEED_POST_FRAGMENTS: String
      get() = TunedFeedQuery.QUERY_DOCUMENT.let {
        // The cut runs from the start of the BasicFeedPost definition up to, but not including,
        // the LookbackData one, so it depends on TunedFeedQuery's document keeping the needed
        // fragments between those two markers. A missing marker gives -1, and substring then
        // throws. This is a getter with no stored field, which is why QUERY_DOCUMENT above can
        // read it during initialisation.
        it.substring(it.indexOf("fragment BasicFeedPost"), it.indexOf("fragment LookbackData"))
      }

    /**
     * Must match the operation name after "query" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TunedPermalink"
    }
  }
}
