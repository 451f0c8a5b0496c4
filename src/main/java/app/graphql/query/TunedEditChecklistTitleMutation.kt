/*
 * Defines the edit-checklist-title GraphQL mutation, which carries one EditListData input as the
 * variable data and parses the reply into nested Data, EditList, List and Fragments objects.
 * Responses flow from MutationResponseMapper into EditList's invoke, which reads list through
 * List's invoke, which reads the ChecklistData fragment through Fragments. Each nested type keeps
 * a companion FIELDS array, which its invoke reads by index and which must line up with the
 * selections in QUERY_DOCUMENT.
 */
package app.graphql.query

import app.challenge2.ChecklistData
import app.graphql.input.CustomType
import app.graphql.input.EditListData
import app.graphql.input.EditListDataMarshaller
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

class TunedEditChecklistTitleMutation(
  val data: EditListData
) : Mutation<TunedEditChecklistTitleMutation.Data, TunedEditChecklistTitleMutation.Data, Operation.Variables> {
  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
      // Writes the input under the name data, matching the $data variable declared in
      // QUERY_DOCUMENT, and EditListDataMarshaller produces its fields.
      override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { it.writeObject("data", EditListDataMarshaller(data)) }

      // Each call returns a fresh map holding the raw EditListData object rather than its
      // marshalled form.
      override fun valueMap(): Map<String, Any> {
        val result = mutableMapOf<String, Any>()
        result["data"] = data
        return result
      }
    }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = MutationResponseMapper()

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String =
      "a7e289f2ec1f734f1151d46d1721edddb7c3f8fbfc3fca14d4a87d61a7cef410"

  /**
   * Two mutations are equal exactly when their EditListData inputs are equal, and hashCode also
   * uses only data, so the two stay consistent.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TunedEditChecklistTitleMutation) return false
    if (data != other.data) return false
    return true
  }

  override fun hashCode(): Int = data.hashCode()

  override fun toString(): String = "TunedEditChecklistTitleMutation(data=$data)"

  /**
   * Payload of edit_list, in which clientMutationId and list may be null, as the nullable flags in
   * FIELDS allow.
   */
  data class EditList(
    val typename: String,
    val clientMutationId: String?,
    val list: List?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EditList) return false
      if (typename != other.typename) return false
      if (clientMutationId != other.clientMutationId) return false
      if (list != other.list) return false
      return true
    }

    /**
     * Uses the usual multiply-by-31 combination, where null members add 0: with both null the
     * result is typename.hashCode() * 961.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (clientMutationId?.hashCode() ?: 0)
      result = 31 * result + (list?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Edit_list(__typename=$typename, client_mutation_id=$clientMutationId, list=$list)"

    companion object {
      /**
       * invoke reads these by index, so entries 0 to 2 must stay in the order typename,
       * clientMutationId, list, and client_mutation_id is the custom ID type.
       */
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("client_mutation_id", "client_mutation_id", null, true, CustomType.ID, null),
          ResponseField.forObject("list", "list", null, true, null)
      )

      /**
       * A missing __typename throws NullPointerException through !!, and the custom ID is read as
       * a String.
       */
      operator fun invoke(reader: ResponseReader): EditList = EditList(
          typename = reader.readString(FIELDS[0])!!,
          clientMutationId = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
          list = reader.readObject<List>(FIELDS[2]) { reader -> List(reader) }
      )
    }
  }

  data class List(
    val typename: String,
    val fragments: Fragments
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is List) return false
      if (typename != other.typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String = "List(__typename=$typename, fragments=$fragments)"

    companion object {
      /**
       * Only FIELDS[0] is read here, because the fragment is read by Fragments with its own
       * FIELDS.
       */
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments gets the same reader, so the ChecklistData fragment is read from the list object
       * itself and not from a nested field.
       */
      operator fun invoke(reader: ResponseReader): List = List(
          typename = reader.readString(FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }

    data class Fragments(
      val checklistData: ChecklistData
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (checklistData != other.checklistData) return false
        return true
      }

      override fun hashCode(): Int = checklistData.hashCode()

      override fun toString(): String = "Fragments(checklistData=$checklistData)"

      companion object {
        val FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A null fragment result throws through !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            checklistData = reader.readFragment<ChecklistData>(FIELDS[0]) { reader -> ChecklistData(reader) }!!
        )
      }
    }
  }

  data class Data(
    val editList: EditList?
  ) : GraphData {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (editList != other.editList) return false
      return true
    }

    override fun hashCode(): Int = editList?.hashCode() ?: 0

    override fun toString(): String = "Data(edit_list=$editList)"

    companion object {
      /**
       * The arguments map binds edit_list's data argument to the operation variable data,
       * mirroring edit_list(data: $data) in the document.
       */
      val FIELDS = arrayOf(
          ResponseField.forObject("edit_list", "edit_list", mapOf<String, Any>(
              "data" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "data"
              )
          ), true, null)
      )

      /**
       * A null edit_list yields Data with editList set to null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          editList = reader.readObject<EditList>(FIELDS[0]) { reader -> EditList(reader) }
      )
    }
  }

  companion object {
    /**
     * The document is minified once, when the companion is initialized. trimMargin strips the |
     * prefixes, and ${'$'} emits a literal dollar sign so that Kotlin does not treat $data as a
     * template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation TunedEditChecklistTitle(${'$'}data: EditListData!) @fb_owner(oncall: "npe3") {
        |  edit_list(data: ${'$'}data) {
        |    __typename
        |    client_mutation_id
        |    list {
        |      __typename
        |      ...ChecklistData
        |    }
        |  }
        |}
        |fragment ChecklistData on List {
        |  __typename
        |  id
        |  title
        |  list_items {
        |    __typename
        |    nodes {
        |      __typename
        |      id
        |      client_uuid
        |      completed
        |      text
        |    }
        |  }
        |}""".trimMargin())

    /**
     * name() returns this object, and its string matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TunedEditChecklistTitle"
    }
  }
}
