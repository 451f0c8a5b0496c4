/*
 * Sends one DeleteLookbackInput as the variable named data and reads the payload back into Data.
 * The variables object writes that input through DeleteLookbackMarshaller, and the document passes
 * $data to delete_lookback. responseFieldMapper builds Delete_lookback inline, while the companion
 * invoke functions read the same fields the same way, so a change to the field arrays has to be
 * made in both readers.
 */
package app.graphql.query

import app.graphql.input.CustomType
import app.graphql.input.DeleteLookbackInput
import app.graphql.input.DeleteLookbackMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Deletes a lookback and reads back only the payload's __typename and client_mutation_id.
 */
data class TunedLookbackDeleteMutation(
    val data: DeleteLookbackInput
) : Mutation<TunedLookbackDeleteMutation.Data, TunedLookbackDeleteMutation.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Written under the key data, the same name the document declares for its $data variable;
        // the marshaller is built on each call to marshaller() from the current data.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeObject("data", DeleteLookbackMarshaller(data))
        }

        override fun valueMap(): Map<String, Any?> = mapOf("data" to data)
    }

    /**
     * Inline reader: an absent delete_lookback gives Data with null, and __typename inside it is
     * still required through !!.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data(
            delete_lookback = responseReader.readObject<Delete_lookback>(Data.responseFields[0]) { reader ->
                Delete_lookback(
                    __typename = reader.readString(Delete_lookback.responseFields[0])!!,
                    client_mutation_id = reader.readCustomType<String>(
                        Delete_lookback.responseFields[1] as ResponseField.CustomTypeField
                    )
                )
            }
        )
    }

    override fun queryDocument(): String = OPERATION_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Constant id, returned as is and not computed from OPERATION_DOCUMENT.
     */
    override fun operationId(): String = "731b19c2fc96db896e5cd75364af2a4e27a60d6d47a7ef0d976aca0e79165f4a"

    data class Data(
        val delete_lookback: Delete_lookback?
    ) : GraphData {
        companion object {
            /**
             * The arguments map binds delete_lookback's data argument to the operation variable
             * data instead of to a literal value.
             */
            val responseFields = arrayOf(
                ResponseField.forObject(
                    "delete_lookback",
                    "delete_lookback",
                    mapOf("data" to mapOf("kind" to "Variable", "variableName" to "data")),
                    true,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Data = Data(
                delete_lookback = reader.readObject<Delete_lookback>(responseFields[0]) { reader -> Delete_lookback(reader) }
            )
        }
    }

    data class Delete_lookback(
        val __typename: String,
        val client_mutation_id: String?
    ) {
        companion object {
            val responseFields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("client_mutation_id", "client_mutation_id", null, true, CustomType.ID, null)
            )

            operator fun invoke(reader: ResponseReader): Delete_lookback = Delete_lookback(
                __typename = reader.readString(responseFields[0])!!,
                client_mutation_id = reader.readCustomType<String>(responseFields[1] as ResponseField.CustomTypeField)
            )
        }
    }

    companion object {
        /**
         * ${'$'} puts a literal dollar sign into the raw string, so $data reaches the document
         * instead of being read as a Kotlin template.
         */
        val OPERATION_DOCUMENT = QueryDocumentMinifier.minify("""
            |mutation TunedLookbackDelete(${'$'}data: DeleteLookbackData!) @fb_owner(oncall: "npe3") {
            |  delete_lookback(data: ${'$'}data) {
            |    __typename
            |    client_mutation_id
            |  }
            |}
            """.trimMargin())

        val OPERATION_NAME = object : OperationName {
            override fun name(): String = "TunedLookbackDelete"
        }
    }
}
