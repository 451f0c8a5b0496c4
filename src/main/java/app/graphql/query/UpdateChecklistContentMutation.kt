/*
 * Defines the Apollo mutation that sends an UpdateListContentData and reads back the updated list.
 * The input writes itself under the variable data. DataMapper reads the reply into Data, then
 * UpdateListContent, then ItemWithChecklist, whose Fragments reads the same list object again as a
 * ChecklistData fragment. The query text declares that fragment, so ChecklistData must match its
 * selection of id, title and list item nodes.
 */
package app.graphql.query

import app.challenge2.ChecklistData
import app.graphql.input.CustomType
import app.graphql.input.UpdateListContentData
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

data class UpdateChecklistContentMutation(
    val data: UpdateListContentData
) : Mutation<UpdateChecklistContentMutation.Data, UpdateChecklistContentMutation.Data, Operation.Variables> {
  override fun composeRequestBody(includeRawValues: Boolean, withDataFields: Boolean, scalarTypeAdapters: ScalarTypeAdapters):
      ByteString = OperationRequestBodyComposer.compose(this, includeRawValues, withDataFields, scalarTypeAdapters)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  override fun queryDocument() = QUERY_DOCUMENT

  /**
   * Data needs no wrapping, so the parsed value, or null, is returned as it is.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = "6f56cd945326778d2b552d88197900c8d1a5c997bfe41214828298679a8274ab"

  // Printed under the GraphQL operation's name rather than the class name.
  override fun toString(): String = "TunedUpdateChecklistContentMutation(data=$data)"

  /**
   * Transient, so Java serialization skips this anonymous object, which reads data from this
   * instance whenever it is asked.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
          override fun marshal(writer: InputFieldWriter) {
              // Here the input object supplies its own marshaller; the key data must match $data
              // in QUERY_DOCUMENT.
              writer.writeObject("data", data.marshaller())
          }
      }

      override fun valueMap(): Map<String, Any?> {
          val result = mutableMapOf<String, Any?>()
          result["data"] = data
          return result
      }
  }

  data class Data(
      val updateListContent: UpdateListContent?
  ) : GraphData {
    override fun toString(): String = "Data(update_list_content=$updateListContent)"

    companion object {
      /**
       * Binds the field's data argument to the operation variable data; the payload may come back
       * null.
       */
      val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("update_list_content", "update_list_content",
              mapOf("data" to mapOf("kind" to "Variable",
              "variableName" to "data")), true, listOf())
      )

      /**
       * Reads the payload through UpdateListContent.invoke, while DataMapper uses
       * UpdateListContentFieldMapper for the same job, so the two must read FIELDS the same way.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          updateListContent = reader.readObject<UpdateListContent>(RESPONSE_FIELDS[0]) { reader -> UpdateListContent(reader) }
      )
    }
  }

  data class UpdateListContent(
      val typename: String,
      val clientMutationId: String?,
      val list: ItemWithChecklist?
  ) {
    override fun toString(): String =
        "Update_list_content(__typename=$typename, client_mutation_id=$clientMutationId, list=$list)"

    companion object {
      /**
       * Read by index: 0 is the required __typename, 1 the nullable ID custom scalar, 2 the
       * nullable list object.
       */
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
              null),
          ResponseField.forCustomType("client_mutation_id", "client_mutation_id", null, true,
              CustomType.ID, null),
          ResponseField.forObject("list", "list", null, true, null)
      )

      /**
       * A missing __typename throws at the !!; a null list leaves list null without calling
       * ItemWithChecklist.
       */
      operator fun invoke(reader: ResponseReader): UpdateListContent = UpdateListContent(
          typename = reader.readString(FIELDS[0])!!,
          clientMutationId = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
          list = reader.readObject<ItemWithChecklist>(FIELDS[2]) { reader -> ItemWithChecklist(reader) }
      )
    }
  }

  data class ItemWithChecklist(
      val typename: String,
      val fragments: Fragments
  ) {
    override fun toString(): String = "List(__typename=$typename, fragments=$fragments)"

    companion object {
      val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, listOf()),
          ResponseField.forString("__typename", "__typename", null, false, listOf())
      )

      /**
       * The typename comes from entry 0, then Fragments reads from the same reader, so both see
       * the same list object.
       */
      operator fun invoke(reader: ResponseReader): ItemWithChecklist = ItemWithChecklist(
          typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }

    /**
     * Holds the list object parsed as the ChecklistData fragment declared at the end of
     * QUERY_DOCUMENT.
     */
    data class Fragments(
        val checklistData: ChecklistData
    ) {
      companion object {
        val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment result is forced non-null, so a list whose fragment comes back null throws
         * here instead of building Fragments with a null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            checklistData = reader.readFragment<ChecklistData>(RESPONSE_FIELDS[0]) { reader -> ChecklistData(reader) }!!
        )
      }
    }
  }

  class DataMapper : ResponseFieldMapper<Data> {
    /**
     * Reads the one top-level field with UpdateListContentFieldMapper; a null field gives Data
     * with a null updateListContent.
     */
    override fun map(reader: ResponseReader): Data = with(reader) {
      val updateListContent = readObject(Data.RESPONSE_FIELDS[0],
          UpdateListContentFieldMapper)
      Data(
        updateListContent = updateListContent
      )
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "TunedUpdateChecklistContent"
    }

    /**
     * Escaped $ stops Kotlin from reading $data as a template; the ChecklistData fragment is sent
     * in the same document because list spreads it.
     */
    val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation TunedUpdateChecklistContent(\$data: UpdateListContentData!) @fb_owner(oncall: \"npe3\") {\n  update_list_content(data: \$data) {\n    __typename\n    client_mutation_id\n    list {\n      __typename\n      ...ChecklistData\n    }\n  }\n}\nfragment ChecklistData on List {\n  __typename\n  id\n  title\n  list_items {\n    __typename\n    nodes {\n      __typename\n      id\n      client_uuid\n      completed\n      text\n    }\n  }\n}")
  }
}
