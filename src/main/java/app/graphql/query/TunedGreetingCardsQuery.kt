/*
 * Defines a query with no variables that fetches the viewer's space and its greeting card list,
 * reading each card through the GreetingCardAsset fragment. Parsing walks Data, ViewerSpace,
 * Space, GreetingCards and Node by index into each class's FIELDS, either inlined in
 * responseFieldMapper or through the companion invoke operators. Objects above the list are
 * nullable, but the nodes list and its elements are required, so a null there throws instead of
 * yielding null. Result classes compare, hash and print by value.
 */
package app.graphql.query

import app.challenge2.GreetingCardAsset
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class TunedGreetingCardsQuery : Query<TunedGreetingCardsQuery.Data, TunedGreetingCardsQuery.Data, Operation.Variables> {
  /**
   * Constant identifier; with no variables it is the same for every request.
   */
  override fun operationId(): String =
      "6d0695cab9e13cd6bbaaabca60816f24c79ac11970f345f231987fdfb549ced5"

  /**
   * The flags are passed unchanged to the shared composer, which builds the request bytes.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Returned unchanged, since the wrapped type is Data itself.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Lambda parameters named reader shadow the outer ones, so each level reads the object it was
   * handed.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader ->
    Data(viewer =  responseReader.readObject<ViewerSpace>(Data.FIELDS[0]) { reader ->
      ViewerSpace(
        __typename = reader.readString(ViewerSpace.FIELDS[0])!!,
        space = reader.readObject<Space>(ViewerSpace.FIELDS[1]) { reader ->
          Space(
            __typename = reader.readString(Space.FIELDS[0])!!,
            greetingCards = reader.readObject<GreetingCards>(Space.FIELDS[1]) { reader ->
              GreetingCards(
                __typename = reader.readString(GreetingCards.FIELDS[0])!!,
                nodes = reader.readList<Node>(GreetingCards.FIELDS[1]) { reader ->
                  reader.readObject<Node> {
                    // Each list item is read as an object whose __typename is required, and
                    // GreetingCardAsset is built from that same item reader rather than through
                    // readFragment, so the fragment's fields come from the node itself. The !!
                    // after readList and the map with it!! throw if the list or any item is null.
                    Node(
                    __typename = it.readString(Node.FIELDS[0])!!,
                    fragments = Node.Fragments(
                      greetingCardAsset = GreetingCardAsset(it)
                     )
                    )
                  }
                }!!.map { it!! }
              )
            }
          )
        }
      )
    })
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Nothing to send, because the query takes no variables.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Top-level result; viewer is null when the response carries none.
   */
  class Data(
    val viewer: ViewerSpace?
  ) : GraphData {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other is Data) {
        if (this.viewer == other.viewer) {
          return true
        }
      }
      return false
    }

    override fun hashCode(): kotlin.Int {
      return viewer?.hashCode() ?: 0
    }

    override fun toString(): kotlin.String = StringBuilder()
      .append("Data")
      .append("(")
      .append("viewer=")
      .append(viewer)
      .append(")")
      .toString()

    companion object {
      val FIELDS = arrayOf<ResponseField>(
        ResponseField.forObject("viewer",
            "viewer", null, true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          viewer = reader.readObject<ViewerSpace>(FIELDS[0]) { reader -> ViewerSpace(reader) }
      )
    }
  }

  class ViewerSpace(
    val __typename: kotlin.String,
    val space: Space?
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other is ViewerSpace) {
        if (this.__typename == other.__typename) {
          if (this.space == other.space) {
            return true
          }
        }
      }
      return false
    }

    override fun hashCode(): kotlin.Int {
      // With a __typename hash of 3 and a null space, the result is 31*3+0 = 93.
      var result = __typename.hashCode()
      result = 31 * result + (space?.hashCode() ?: 0)
      return result
    }

    /**
     * Prints Viewer, the response field name, rather than the class name ViewerSpace.
     */
    override fun toString(): kotlin.String = StringBuilder()
      .append("Viewer")
      .append("(")
      .append("__typename=")
      .append(__typename)
      .append(", ")
      .append("space=")
      .append(space)
      .append(")")
      .toString()

    companion object {
      val FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forObject("space", "space", null, true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): ViewerSpace = ViewerSpace(
          __typename = reader.readString(FIELDS[0])!!,
          space = reader.readObject<Space>(FIELDS[1]) { reader -> Space(reader) }
      )
    }
  }

  class Space(
    val __typename: kotlin.String,
    val greetingCards: GreetingCards?
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other is Space) {
        if (this.__typename == other.__typename) {
          if (this.greetingCards == other.greetingCards) {
            return true
          }
        }
      }
      return false
    }

    override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = 31 * result + (greetingCards?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String = StringBuilder()
      .append("Space")
      .append("(")
      .append("__typename=")
      .append(__typename)
      .append(", ")
      .append("greeting_cards=")
      .append(greetingCards)
      .append(")")
      .toString()

    companion object {
      val FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forObject("greeting_cards", "greeting_cards", null, true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): Space = Space(
          __typename = reader.readString(FIELDS[0])!!,
          greetingCards = reader.readObject<GreetingCards>(FIELDS[1]) { reader -> GreetingCards(reader) }
      )
    }
  }

  /**
   * nodes is non-null and holds no null entries, because both parse paths force them with !!.
   */
  class GreetingCards(
    val __typename: kotlin.String,
    val nodes: List<Node>
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other is GreetingCards) {
        if (this.__typename == other.__typename) {
          if (this.nodes == other.nodes) {
            return true
          }
        }
      }
      return false
    }

    override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      // nodes.hashCode follows the List contract, so an empty list hashes to 1; with a __typename
      // hash of 4 the result is 31*4+1 = 125.
      result = 31 * result + nodes.hashCode()
      return result
    }

    /**
     * The label is Greeting_cards, after the response field, not the class name.
     */
    override fun toString(): kotlin.String = StringBuilder()
      .append("Greeting_cards")
      .append("(")
      .append("__typename=")
      .append(__typename)
      .append(", ")
      .append("nodes=")
      .append(nodes)
      .append(")")
      .toString()

    companion object {
      val FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forList("nodes", "nodes", null, false, emptyList())
      )

      // Each list element is read as an object and parsed by Node.invoke; a null list or a null
      // element throws.
      operator fun invoke(reader: ResponseReader): GreetingCards = GreetingCards(
          __typename = reader.readString(FIELDS[0])!!,
          nodes = reader.readList<Node>(FIELDS[1]) { it.readObject<Node> { reader -> Node(reader) } }!!.map { it!! }
      )
    }
  }

  /**
   * A list item holding its __typename plus the fragment data read from the same object.
   */
  class Node(
    val __typename: kotlin.String,
    val fragments: Fragments
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other is Node) {
        if (this.__typename == other.__typename) {
          if (this.fragments == other.fragments) {
            return true
          }
        }
      }
      return false
    }

    override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): kotlin.String = StringBuilder()
      .append("Node")
      .append("(")
      .append("__typename=")
      .append(__typename)
      .append(", ")
      .append("fragments=")
      .append(fragments)
      .append(")")
      .toString()

    /**
     * Wraps the GreetingCardAsset fragment; the asset is non-null, so code using it needs no null
     * check.
     */
    class Fragments(
      val greetingCardAsset: GreetingCardAsset
    ) {
      // Equal only when the two assets are equal, so the result depends on
      // GreetingCardAsset.equals.
      override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other is Fragments) {
          if (this.greetingCardAsset == other.greetingCardAsset) {
            return true
          }
        }
        return false
      }

      override fun hashCode(): kotlin.Int {
        return greetingCardAsset.hashCode()
      }

      override fun toString(): kotlin.String = StringBuilder()
        .append("Fragments")
        .append("(")
        .append("greetingCardAsset=")
        .append(greetingCardAsset)
        .append(")")
        .toString()

      companion object {
        // A single fragment entry keyed on __typename, used by invoke to read the fragment.
        val FIELDS = arrayOf<ResponseField>(
          ResponseField.forFragment("__typename",
              "__typename", null)
        )

        // The !! makes a null fragment result throw NullPointerException instead of producing
        // Fragments.
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            greetingCardAsset = reader.readFragment<GreetingCardAsset>(FIELDS[0]) { reader -> GreetingCardAsset(reader) }!!
        )
      }
    }

    companion object {
      val FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )

      /**
       * Reads __typename, then builds Fragments from the same reader, so fragment fields are taken
       * from this node's object.
       */
      operator fun invoke(reader: ResponseReader): Node = Node(
          __typename = reader.readString(FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  companion object {
    /**
     * The document carries the GreetingCardAsset fragment definition alongside the query, because
     * the spread in nodes needs it. The fragment's fields must stay in step with
     * the GreetingCardAsset reader.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |query TunedGreetingCards @fb_owner(oncall: "npe3") {
      |  viewer {
      |    __typename
      |    space {
      |      __typename
      |      greeting_cards {
      |        __typename
      |        nodes {
      |          __typename
      |          ...GreetingCardAsset
      |        }
      |      }
      |    }
      |  }
      |}
      |fragment GreetingCardAsset on GreetingCardAsset {
      |  __typename
      |  id
      |  uri
      |  dimension {
      |    __typename
      |    width
      |    height
      |  }
      |}
      """.trimMargin())

    /**
     * Returns the name that the query text in QUERY_DOCUMENT declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): kotlin.String = "TunedGreetingCards"
    }
  }
}
