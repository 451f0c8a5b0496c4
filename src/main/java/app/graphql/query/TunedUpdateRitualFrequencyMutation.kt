/*
 * Defines a GraphQL mutation that sends one UpdateRitualFrequencySpaceData value as $data and
 * reads back the __typename and the optional client_mutation_id of update_ritual_frequency_space.
 * variables() serializes the input, composeRequestBody builds the request from the minified
 * QUERY_DOCUMENT, the name and the id, and responseFieldMapper() decodes the reply. Both
 * ResponseMapper and the companion invoke operators read through Data.RESPONSE_FIELDS and
 * Update_ritual_frequency_space.RESPONSE_FIELDS by index, so the order of those arrays matters to
 * both paths.
 */
package app.graphql.query

import app.graphql.input.CustomType
import app.graphql.input.UpdateRitualFrequencySpaceData
import app.graphql.input.UpdateRitualFrequencySpaceMarshaller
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

data class TunedUpdateRitualFrequencyMutation(
    val data: UpdateRitualFrequencySpaceData
) :
    Mutation<TunedUpdateRitualFrequencyMutation.Data, TunedUpdateRitualFrequencyMutation.Data, Operation.Variables> {
    @Transient
    private val variablesMarshaller: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // The key "data" must match $data in QUERY_DOCUMENT and variableName in
                    // Data.RESPONSE_FIELDS. UpdateRitualFrequencySpaceMarshaller writes the nested
                    // input.
                    writer.writeObject("data", UpdateRitualFrequencySpaceMarshaller(data))
                }
            }
        }

        // A fresh map is built on each call, holding the raw input under "data".
        override fun valueMap(): MutableMap<String, Any> {
            return mutableMapOf<String, Any>().also {
                it["data"] = data
            }
        }
    }

    data class Data(
        val update_ritual_frequency_space: Update_ritual_frequency_space?
    ) : GraphData {
        companion object {
            /**
             * The field is optional (true), matching the nullable property in Data. Its argument
             * map says the value comes from the $data variable.
             */
            val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf<ResponseField>(
                    ResponseField.forObject(
                        "update_ritual_frequency_space",
                        "update_ritual_frequency_space", mapOf(
                        "data" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "data"
                        )
                    ), true, emptyList()
                    )
                )

            /**
             * Does the same job as ResponseMapper through the nested type's own invoke. A null
             * object in the response gives a Data whose property is null.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                update_ritual_frequency_space = reader.readObject<Update_ritual_frequency_space>(RESPONSE_FIELDS[0]) { reader -> Update_ritual_frequency_space(reader) }
            )
        }
    }

    class ResponseMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = responseReader.run {
            // Index 0 must be __typename and index 1 the custom field. For example,
            // {"__typename":"X","client_mutation_id":null} gives
            // Update_ritual_frequency_space("X", null), while a missing __typename throws at the
            // !!.
            val update_ritual_frequency_space = readObject<Update_ritual_frequency_space>(Data.RESPONSE_FIELDS[0]) { reader ->
                reader.run {
                    Update_ritual_frequency_space(
                        readString(Update_ritual_frequency_space.RESPONSE_FIELDS[0])!!,
                        readCustomType<String>(Update_ritual_frequency_space.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
                    )
                }
            }
            return@run Data(update_ritual_frequency_space = update_ritual_frequency_space)
        }
    }

    data class Update_ritual_frequency_space(
        val __typename: String,
        val client_mutation_id: String?
    ) {
        companion object {
            /**
             * client_mutation_id is declared as the CustomType.ID scalar. It is optional (true),
             * so the reader may return null for it.
             */
            val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf<ResponseField>(
                    ResponseField.forString(
                        "__typename",
                        "__typename", emptyMap(), false, emptyList()
                    ),
                    ResponseField.forCustomType(
                        "client_mutation_id",
                        "client_mutation_id",
                        emptyMap(),
                        true,
                        conditions = emptyList(),
                        scalarType = CustomType.ID
                    )
                )

            operator fun invoke(reader: ResponseReader): Update_ritual_frequency_space = Update_ritual_frequency_space(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                client_mutation_id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
            )
        }
    }

    /**
     * Passes both flags to the library composer unchanged. The composer reads the document, name,
     * id and variables from this object's overrides.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Returns a new, stateless mapper on each call.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseMapper()
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the operation data and the wrapped type, so it passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variablesMarshaller
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return "5236c4d011b555f5dba224f0ace62e0d1e46ef674c432f5762e90629419f47c7"
    }

    companion object {
        /**
         * Minified once, when the companion object is initialized. The two selected fields match
         * the two entries of Update_ritual_frequency_space.RESPONSE_FIELDS.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify("mutation TunedUpdateRitualFrequency(\$data: UpdateRitualFrequencySpaceData!) @fb_owner(oncall: \"npe3\") {\n  update_ritual_frequency_space(data: \$data) {\n    __typename\n    client_mutation_id\n  }\n}")

        /**
         * Equals the name after "mutation" in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "TunedUpdateRitualFrequency"
            }
        }
    }
}
