/*
 * Describes the TunedLeave GraphQL mutation to the Apollo runtime: its query text, operation name
 * and id, the single non-null variable data, and how to read the reply. For sending, variables()
 * writes data through LeaveTunedFlowMarshaller, and composeRequestBody hands this object to
 * OperationRequestBodyComposer. For the reply, LeaveTunedResponseMapper reads Data.RESPONSE_FIELDS
 * and builds a LeaveTunedPayload from that class's own RESPONSE_FIELDS. Those entries must name
 * the fields selected in QUERY_DOCUMENT.
 */
package app.graphql.query

import app.graphql.input.CustomType
import app.graphql.input.LeaveTunedData
import app.graphql.input.LeaveTunedFlowMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.Transient
import okio.ByteString

data class TunedLeaveMutation(
    val data: LeaveTunedData
) : Mutation<TunedLeaveMutation.Data, TunedLeaveMutation.Data, Operation.Variables> {

    /**
     * Built once per instance and left out of Java serialization. Both methods read data from the
     * enclosing mutation each time they run. Because it sits outside the constructor, it takes no
     * part in equals or hashCode.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val linkedHashMap = linkedMapOf<String, Any?>()
            // The key must match both the $data variable in QUERY_DOCUMENT and the variableName in
            // Data.RESPONSE_FIELDS.
            linkedHashMap["data"] = this@TunedLeaveMutation.data
            return linkedHashMap
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeObject("data", LeaveTunedFlowMarshaller(this@TunedLeaveMutation.data))
        }
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = LeaveTunedResponseMapper()

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = "02d345bc59d851b286c911863551c377e570dbf444d1535db0e52da0f9419fc0"

    data class Data(
        val leave_tuned: LeaveTunedPayload?
    ) : GraphData {

        companion object {
            /**
             * The argument map marks leave_tuned's data argument as a reference to the operation
             * variable data rather than a literal. optional = true lets the reply hold null, which
             * matches the nullable leave_tuned.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = kotlin.collections.mapOf(
                "data" to mapOf("kind" to "Variable", "variableName" to "data")
            ).let {
                arrayOf(
                    ResponseField.forObject(
                        responseName = "leave_tuned",
                        fieldName = "leave_tuned",
                        arguments = it,
                        optional = true,
                        conditions = listOf()
                    )
                )
            }
        }

    }


    data class LeaveTunedPayload(
        val __typename: String,
        val client_mutation_id: String?
    ) {
        override fun toString(): String =
            "Leave_tuned(__typename=$__typename, client_mutation_id=$client_mutation_id)"

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = listOf()
                ),
                ResponseField.forCustomType(
                    responseName = "client_mutation_id",
                    fieldName = "client_mutation_id",
                    arguments = emptyMap(),
                    optional = true,
                    scalarType = CustomType.ID,
                    conditions = listOf()
                )
            )

            /**
             * Reads by index, so the order of RESPONSE_FIELDS decides which value lands where. A
             * missing __typename throws at !!, while client_mutation_id goes through the adapter
             * for CustomType.ID and may be null.
             */
            operator fun invoke(reader: ResponseReader): LeaveTunedPayload = LeaveTunedPayload(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                client_mutation_id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
            )
        }
    }

    companion object {
        /**
         * The backslash stops Kotlin from treating $data as a string template, so the literal
         * variable reaches the text. minify collapses the whitespace before the text is used.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation TunedLeave(\$data: LeaveTunedData!) @fb_owner(oncall: \"npe3\") {\n" +
                "  leave_tuned(data: \$data) {\n" +
                "    __typename\n" +
                "    client_mutation_id\n" +
                "  }\n" +
                "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "TunedLeave"
        }
    }

}
