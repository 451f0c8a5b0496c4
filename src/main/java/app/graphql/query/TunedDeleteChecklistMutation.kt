/*
 * Sends the delete_list GraphQL mutation with a DeleteListInput as its "data" variable and parses
 * the result. Composing the request body draws on name, operationId, queryDocument and variables.
 * The reply is then read through responseFieldMapper, which builds Data and its nested DeleteList.
 * The readers index the FIELDS arrays by position, so their order must match the reads.
 */
package app.graphql.query

import app.graphql.input.CustomType
import app.graphql.input.DeleteListInput
import app.graphql.input.ListIdInputMarshaller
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

/**
 * Data fills both data type slots, so the parsed response needs no wrapping.
 */
data class TunedDeleteChecklistMutation(val data: DeleteListInput) : Mutation<TunedDeleteChecklistMutation.Data, TunedDeleteChecklistMutation.Data, Operation.Variables> {
  override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  // Operation id
  override fun operationId(): String = OPERATION_ID

  // Query document
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The parameter shadows the class's data property, so this returns the parsed response, not the
   * DeleteListInput.
   */
  override fun wrapData(`data`: Data?): Data? = data

  // Variables
  override fun variables(): Operation.Variables = marshaller

  // Response mapper
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = TunedDeleteChecklistResponseMapper()

  /**
   * Marked transient so serialization of this class skips the variables object; it captures data,
   * so marshal and valueMap report the same input.
   */
  @Transient
  private val marshaller: Operation.Variables = object : Operation.Variables() {
    // Writes the "data" variable into the request
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // The key "data" must match the $data variable declared in the query document.
        writer.writeObject("data", ListIdInputMarshaller(data))
      }
    }

    // Variable values by name
    override fun valueMap(): Map<String, Any?> = mutableMapOf("data" to data)
  }

  data class DeleteList(
    val typename: String,
    val clientMutationId: String?
  ) {
    /**
     * Uses the snake_case response field names rather than the Kotlin property names.
     */
    override fun toString(): String = "Delete_list(__typename=$typename, client_mutation_id=$clientMutationId)"

    companion object {
      /**
       * Index 0 is a required string and index 1 a nullable ID custom type.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("client_mutation_id", "client_mutation_id", null, true, CustomType.ID, null)
          )

      /**
       * Throws if __typename is missing; clientMutationId may be null.
       */
      operator fun invoke(reader: ResponseReader): DeleteList = DeleteList(
          typename = reader.readString(FIELDS[0])!!,
          clientMutationId = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)
      )
    }
  }

  data class Data(val deleteList: DeleteList?) : GraphData {
    override fun toString(): String = "Data(delete_list=$deleteList)"

    companion object {
      /**
       * The argument map binds the field's data argument to the $data variable; the field itself
       * is nullable.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("delete_list", "delete_list", mapOf(
              "data" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "data"
              )
          ), true, null)
          )

      /**
       * deleteList is null when the response carries no delete_list object.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          deleteList = reader.readObject<DeleteList>(FIELDS[0]) { reader -> DeleteList(reader) }
      )
    }
  }

  class TunedDeleteChecklistResponseMapper : ResponseFieldMapper<Data> {
    /**
     * Performs the same parse as Data.invoke, reading the single delete_list field.
     */
    override fun map(responseReader: ResponseReader): Data = Data(
        deleteList = responseReader.readObject(Data.FIELDS[0]) { reader -> DeleteList(reader) }
    )
  }

  companion object {
    /**
     * Fixed id returned by operationId for this operation.
     */
    const val OPERATION_ID: String = "3baa7a6459b22be79b393db136eb352618860551a7fafed8e5ce9f903941ac0d"

    /**
     * The escaped dollar signs keep Kotlin from interpolating $data; minification runs once when
     * the companion is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation TunedDeleteChecklist(\$data: DeleteListData!) @fb_owner(oncall: \"npe3\") {\n  delete_list(data: \$data) {\n    __typename\n    client_mutation_id\n  }\n}"
    )

    /**
     * Matches the operation name written in the query document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TunedDeleteChecklist"
    }
  }

}
