/*
 * Describes one GraphQL mutation to the Apollo client: it carries a TriggerDownloadInput and
 * supplies the query document, operation name and ID. The variables object writes that input under
 * the name data, which the query uses as $data. DataMapper reads the reply into Data, whose one
 * nullable field holds __typename and client_mutation_id.
 */
package app.graphql.query

import app.graphql.input.CustomType
import app.graphql.input.TriggerDownloadInput
import app.graphql.input.TriggerDownloadMarshaller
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

data class TriggerDownloadYourInformationMutation(
    val data: TriggerDownloadInput
) : Mutation<TriggerDownloadYourInformationMutation.Data, TriggerDownloadYourInformationMutation.Data, Operation.Variables> {
  /**
   * Hands this operation to Apollo's composer with the given flags and scalar adapters, so the
   * body depends on queryDocument, name and variables below.
   */
  override fun composeRequestBody(includeRawValues: Boolean, withDataFields: Boolean, scalarTypeAdapters: ScalarTypeAdapters):
      ByteString = OperationRequestBodyComposer.compose(this, includeRawValues, withDataFields, scalarTypeAdapters)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  override fun queryDocument() = QUERY_DOCUMENT

  /**
   * Data is already the result type, so nothing is wrapped and a null reply stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = "1b609f282dde4a87ad72e2abf1a959079c3b2d796a53743d93ed7a0676c13e3f"

  // Printed under the GraphQL operation's name rather than the class name.
  override fun toString(): String = "TunedDownloadYourInformationMutation(data=$data)"

  /**
   * Transient, so Java serialization skips this anonymous object; it reads data from the enclosing
   * instance each time it is asked.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
          override fun marshal(writer: InputFieldWriter) {
              // The key data must match $data in QUERY_DOCUMENT, or the server gets no value for
              // the variable.
              writer.writeObject("data", TriggerDownloadMarshaller(data))
          }
      }

      override fun valueMap(): Map<String, Any?> {
          val result = mutableMapOf<String, Any?>()
          result["data"] = data
          return result
      }
  }

  data class Data(
      val triggerDownloadYourInformation: TriggerDownloadYourInformation?
  ) : GraphData {
    override fun toString(): String = "Data(trigger_download_your_information=$triggerDownloadYourInformation)"

    companion object {
      /**
       * Binds the server field's data argument to the operation variable data, so the field
       * receives the input the marshaller wrote; the field itself may be null.
       */
      val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("trigger_download_your_information",
              "trigger_download_your_information", mapOf("data" to mapOf("kind" to "Variable",
              "variableName" to "data")), true, listOf())
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          triggerDownloadYourInformation = reader.readObject<TriggerDownloadYourInformation>(RESPONSE_FIELDS[0]) { reader -> TriggerDownloadYourInformation(reader) }
      )
    }
  }

  data class TriggerDownloadYourInformation(
      val typename: String,
      val clientMutationId: String?
  ) {
    override fun toString(): String =
        "Trigger_download_your_information(__typename=$typename, client_mutation_id=$clientMutationId)"

    companion object {
      /**
       * invoke reads these by index: 0 is the required __typename, 1 the nullable ID custom
       * scalar, so their order must not change.
       */
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
              null),
          ResponseField.forCustomType("client_mutation_id", "client_mutation_id", null, true,
              CustomType.ID, null)
      )

      /**
       * A reply without __typename throws at the !!; the cast is needed because readCustomType
       * takes a CustomTypeField.
       */
      operator fun invoke(reader: ResponseReader): TriggerDownloadYourInformation = TriggerDownloadYourInformation(
          typename = reader.readString(FIELDS[0])!!,
          clientMutationId = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)
      )
    }
  }

  class DataMapper : ResponseFieldMapper<Data> {
    /**
     * Repeats the reading done by Data.invoke; a null field gives Data with a null value.
     */
    override fun map(reader: ResponseReader): Data = with(reader) {
      val trigger_download_your_information = readObject(Data.RESPONSE_FIELDS[0]) { reader ->
        TriggerDownloadYourInformation(reader)
      }
      Data(
        triggerDownloadYourInformation = trigger_download_your_information
      )
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "TunedDownloadYourInformation"
    }

    /**
     * The $ is escaped so Kotlin does not treat $data as a string template; the minifier strips
     * the layout whitespace before the text is sent.
     */
    val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation TunedDownloadYourInformation(\$data: TriggerDownloadYourInformationData!) @fb_owner(oncall: \"npe3\") {\n  trigger_download_your_information(data: \$data) {\n    __typename\n    client_mutation_id\n  }\n}")
  }
}
