/*
 * Defines one GraphQL mutation that sends a MarkJewelBadgeSeenUserData value as the variable data
 * and reads back an optional object holding __typename and client_mutation_id. A caller gets
 * variables() and composeRequestBody() to build the request from QUERY_DOCUMENT, then uses
 * responseFieldMapper() to turn the reply into Data. The variable name data ties together the
 * document's declaration, the argument map in Data.RESPONSE_FIELDS, and the marshaller and value
 * map, so renaming it in one place means changing all of them.
 */
package app.graphql.query

import app.graphql.input.CustomType
import app.graphql.input.MarkJewelBadgeSeenMarshaller
import app.graphql.input.MarkJewelBadgeSeenUserData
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

data class TunedMarkJewelBadgeSeenMutation(
  val data: MarkJewelBadgeSeenUserData
) : Mutation<TunedMarkJewelBadgeSeenMutation.Data, TunedMarkJewelBadgeSeenMutation.Data, Operation.Variables> {
  @Transient
  private val variablesMarshaller: Operation.Variables = object : Operation.Variables() {
    // Writes data as a nested input object and leaves its field-by-field encoding to
    // MarkJewelBadgeSeenMarshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("data", MarkJewelBadgeSeenMarshaller(this@TunedMarkJewelBadgeSeenMutation.data))
    }

    // Exposes the unencoded input under the same key, data, that the query document declares.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["data"] = this@TunedMarkJewelBadgeSeenMutation.data
    }
  }

  /**
   * Passes this operation itself to the composer, which reads its document, name and variables to
   * build the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped result type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variablesMarshaller

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns a fixed identifier string for this operation that does not depend on its variables.
   */
  override fun operationId(): String =
      "f0fd006af114ee44f68bd43bc8925edc7b4a1ad3ca9542748fe1b8b0b9db041d"

  public class MarkJewelBadgeSeenUser(
    val typename: String,
    val clientMutationId: String?
  ) {
    public companion object {
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forCustomType("client_mutation_id", "client_mutation_id", null, true,
              CustomType.ID, emptyList())
        )

      /**
       * Reads __typename as required, throwing NullPointerException if it is absent, and reads
       * client_mutation_id as an optional ID custom scalar.
       */
      operator fun invoke(reader: ResponseReader): MarkJewelBadgeSeenUser = MarkJewelBadgeSeenUser(
          typename = reader.readString(RESPONSE_FIELDS[0])!!,
          clientMutationId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
      )
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is MarkJewelBadgeSeenUser) {
        if (this.typename == other.typename &&
            this.clientMutationId == other.clientMutationId) return true
      }
      return false
    }

    public override fun hashCode(): Int {
      var result = typename.hashCode()
      // Combines the two hashes with the usual 31 multiplier; a null clientMutationId adds 0, so
      // the result is then typename.hashCode() times 31.
      result = result * 31 + (clientMutationId?.hashCode() ?: 0)
      return result
    }

    /**
     * Prints the wire field names rather than the Kotlin property names.
     */
    public override fun toString(): String =
        "Mark_jewel_badge_seen_user(__typename=$typename, client_mutation_id=$clientMutationId)"
  }

  public class Data(
    val markJewelBadgeSeenUser: MarkJewelBadgeSeenUser?
  ) : GraphData {
    public companion object {
      /**
       * The argument map binds the field's data argument to the operation variable named data at
       * request time; the true marks the field as optional.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("mark_jewel_badge_seen_user", "mark_jewel_badge_seen_user",
              mapOf<String, Any>("data" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "data"
              )), true, emptyList())
        )

      operator fun invoke(reader: ResponseReader): Data = Data(
          markJewelBadgeSeenUser = reader.readObject<MarkJewelBadgeSeenUser>(RESPONSE_FIELDS[0]) { reader -> MarkJewelBadgeSeenUser(reader) }
      )
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Data) {
        if (this.markJewelBadgeSeenUser == other.markJewelBadgeSeenUser) return true
      }
      return false
    }

    /**
     * A null result hashes to 0.
     */
    public override fun hashCode(): Int = markJewelBadgeSeenUser?.hashCode() ?: 0

    public override fun toString(): String = "Data(mark_jewel_badge_seen_user=$markJewelBadgeSeenUser)"
  }

  public class DataMapper : ResponseFieldMapper<Data> {
    /**
     * Repeats the reads of Data.invoke and MarkJewelBadgeSeenUser.invoke inline, so any change to
     * either RESPONSE_FIELDS array or to how a field is read must be made here too.
     */
    public override fun map(responseReader: ResponseReader): Data = Data(
      markJewelBadgeSeenUser = responseReader.readObject<MarkJewelBadgeSeenUser>(Data.RESPONSE_FIELDS[0])
          { reader ->
        MarkJewelBadgeSeenUser(
          typename = reader.readString(MarkJewelBadgeSeenUser.RESPONSE_FIELDS[0])!!,
          clientMutationId = reader.readCustomType<String>(
              MarkJewelBadgeSeenUser.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        )}
    )
  }

  public companion object {
    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not read $data as string interpolation;
     * the document is minified once, when the companion loads.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation TunedMarkJewelBadgeSeen(${'$'}data: MarkJewelBadgeSeenUserData!) @fb_owner(oncall: \"npe3\") {\n" +
        "  mark_jewel_badge_seen_user(data: ${'$'}data) {\n" +
        "    __typename\n" +
        "    client_mutation_id\n" +
        "  }\n" +
        "}")

    /**
     * Returns the same operation name that QUERY_DOCUMENT declares.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TunedMarkJewelBadgeSeen"
    }
  }
}
