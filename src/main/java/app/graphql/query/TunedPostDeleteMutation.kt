/*
 * Defines the GraphQL mutation that deletes a basic post, returning only the payload's type name
 * and optional client mutation id. The single data input is marshalled as the "data" variable, and
 * the request body is built from it plus either the minified document or the fixed operation id.
 * TunedPostDataMapper and the invoke factories both parse the payload by index into Data and
 * Delete_basic_post.
 */
package app.graphql.query

import app.graphql.input.CustomType
import app.graphql.input.DeleteBasicPostData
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

/**
 * Only the required data input is taken. The mutation has no optional variables, so the variables
 * always carry exactly one key.
 */
data class TunedPostDeleteMutation(
    val data: DeleteBasicPostData
) : Mutation<TunedPostDeleteMutation.Data, TunedPostDeleteMutation.Data, Operation.Variables> {

    /**
     * Kept out of JVM serialization and, being a body property, out of the data class's equals,
     * hashCode and copy.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes data as a nested object through its own marshaller. This key must match the $data
        // variable in the document.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeObject("data", data.marshaller())
        }

        // Holds the raw input under the same key the marshaller writes.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["data"] = data
        }
    }

    /**
     * Delegates to the library composer; the flags choose whether the document text, the
     * persisted-query id, or both are sent.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The mapper reads the same fields, by the same indices, as Data.invoke and
     * Delete_basic_post.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = TunedPostDataMapper()

    override fun queryDocument(): String = OPERATION_DOCUMENT

    /**
     * The raw and wrapped types are the same Data, so the value passes through unchanged.
     */
    override fun wrapData(response: Data?): Data? {
        return response
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Fixed identifier tied to OPERATION_DOCUMENT; it must be replaced whenever the document text
     * changes.
     */
    override fun operationId(): String = "518cb174fe684f8ccbe5b7774b6f0a77d0ca6dfeb3b324f44362e24f6dd053c6"

    data class Data(
        val delete_basic_post: Delete_basic_post?
    ) : GraphData {
        companion object {
            /**
             * The argument map binds the field's data argument to the "data" variable. The true
             * flag makes the payload nullable.
             */
            val responseFields = arrayOf(
                ResponseField.forObject(
                    "delete_basic_post",
                    "delete_basic_post",
                    mapOf(
                        "data" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "data"
                        )
                    ),
                    true,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Data = Data(
                delete_basic_post = reader.readObject<Delete_basic_post>(responseFields[0]) { reader -> Delete_basic_post(reader) }
            )
        }
    }

    /**
     * Builds the payload inline and throws if __typename is null. A null payload object stays null
     * in Data.
     */
    class TunedPostDataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            val responseFields = Data.responseFields
            return Data(
                delete_basic_post = responseReader.readObject<Delete_basic_post>(responseFields[0]) { reader ->
                    Delete_basic_post(
                        __typename = reader.readString(Delete_basic_post.responseFields[0])!!,
                        client_mutation_id = reader.readCustomType<String>(
                            Delete_basic_post.responseFields[1] as ResponseField.CustomTypeField
                        )
                    )
                }
            )
        }
    }

    /**
     * Response payload with a required type name and a nullable client mutation id.
     */
    data class Delete_basic_post(
        val __typename: String,
        val client_mutation_id: String?
    ) {
        companion object {
            /**
             * Index 0 is the required __typename string and index 1 the optional ID custom type.
             * The readers depend on this order.
             */
            val responseFields = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forCustomType(
                    "client_mutation_id",
                    "client_mutation_id",
                    null,
                    true,
                    CustomType.ID,
                    null
                )
            )

            /**
             * The cast holds because index 1 was built with forCustomType.
             */
            operator fun invoke(reader: ResponseReader): Delete_basic_post = Delete_basic_post(
                __typename = reader.readString(responseFields[0])!!,
                client_mutation_id = reader.readCustomType<String>(responseFields[1] as ResponseField.CustomTypeField)
            )
        }
    }

    companion object {
        /**
         * ${'$'} produces a literal dollar sign, so the document declares $data. The text is
         * minified before use.
         */
        val OPERATION_DOCUMENT = QueryDocumentMinifier.minify("""
            |mutation TunedPostDelete(${'$'}data: DeleteBasicPostData!) @fb_owner(oncall: "npe3") {
            |  delete_basic_post(data: ${'$'}data) {
            |    __typename
            |    client_mutation_id
            |  }
            |}
            """.trimMargin().trimIndent())

        /**
         * Must match the mutation name declared in OPERATION_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String = "TunedPostDelete"
        }
    }
}
