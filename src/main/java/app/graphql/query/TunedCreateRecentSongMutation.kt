/*
 * Defines the TunedCreateRecentSong mutation for the Apollo runtime. It carries a CreateSongData
 * input, supplies the minified document, the name and the id, serializes the data variable, and
 * parses the create_song result. Requests are built through composeRequestBody, which hands this
 * operation to OperationRequestBodyComposer. Responses are parsed through
 * TunedCreateRecentSongMutationReader, which reads Data.FIELDS and delegates the nested object to
 * CreateSongBodyParser. Reading and marshalling share the positional FIELDS arrays, so their order
 * must stay fixed.
 */
package app.graphql.query

import app.graphql.input.CreateSongData
import app.graphql.input.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

data class TunedCreateRecentSongMutation(val data: CreateSongData) : Mutation<TunedCreateRecentSongMutation.Data, TunedCreateRecentSongMutation.Data, Operation.Variables> {
  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = "f684bf7dabff6f606637fea3e21006f9f36473484d682d1791edf31de42f6f32"

  /**
   * Transient, so Java serialization of this data class skips the anonymous variables object,
   * which captures data from the enclosing instance.
   */
  @Transient
  private val variablesMarshaller = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeObject("data", data.marshaller())
      }
    }

    // Holds the same single data entry that the marshaller writes; a new map is built on each
    // call.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().let { result ->
      result["data"] = data
      result
    }
  }

  override fun variables(): Operation.Variables = variablesMarshaller

  /**
   * Data and the wrapped type are the same class, so the value is returned unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Builds a new reader on each call; it parses create_song with CreateSongBodyParser, which reads
   * the same two fields as Create_song's companion invoke.
   */
  override fun responseFieldMapper(): TunedCreateRecentSongMutationReader = TunedCreateRecentSongMutationReader()

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val create_song: Create_song?
  ) : GraphData {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(FIELDS[0], create_song?.marshaller())
      }
    }

    companion object {
      /**
       * Binds the field's data argument to the operation variable named data, matching $data in
       * the document; the true flag marks create_song optional, which is why the property is
       * nullable.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("create_song", "create_song",
          mapOf<String, Any>(
            "data" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "data"
            )
          ), true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          create_song = reader.readObject<Create_song>(FIELDS[0]) { reader -> Create_song(reader) }
      )
    }
  }

  data class Create_song(
    val __typename: String,
    val client_mutation_id: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, client_mutation_id)
      }
    }

    companion object {
      /**
       * Order matters: the parsers read typename at index 0 and client_mutation_id at index 1, and
       * CustomType.ID marks the id scalar for custom-type reading.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
          emptyList()),
        ResponseField.forCustomType("client_mutation_id", "client_mutation_id", null, true,
          CustomType.ID, emptyList())
      )

      operator fun invoke(reader: ResponseReader): Create_song = Create_song(
          __typename = reader.readString(FIELDS[0])!!,
          client_mutation_id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)
      )
    }
  }

  class TunedCreateRecentSongMutationReader : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      val create_song = responseReader.readObject<Create_song>(Data.FIELDS[0], CreateSongBodyParser)

      return Data(
        create_song = create_song
      )
    }
  }

  companion object {
    /**
     * The dollar signs are escaped so Kotlin does not treat them as templates; the selection set
     * must match the FIELDS arrays the parsers read.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation TunedCreateRecentSong(\$data: CreateSongData!) @fb_owner(oncall: \"npe3\") {\n" +
        "  create_song(data: \$data) {\n" +
        "    __typename\n" +
        "    client_mutation_id\n" +
        "  }\n" +
        "}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TunedCreateRecentSong"
    }
  }
}
