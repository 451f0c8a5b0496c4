/*
 * Declares the TunedUpdateLastSeenTime mutation for the Apollo runtime, carrying one
 * SetLastSeenTimeUserData value as its only variable. On the way out, variables() exposes that
 * value under the key data and writes it with SetLastSeenTimeMarshaller, and composeRequestBody
 * delegates the body bytes to OperationRequestBodyComposer. On the way in,
 * TunedUpdateLastSeenTimeResponseMapper reads the set_last_seen_time_user field into Data and
 * builds a SetLastSeenTimePayload when the field is present. QUERY_DOCUMENT, OPERATION_NAME and
 * the RESPONSE_FIELDS arrays describe the same operation, so a change to one needs matching
 * changes in the others.
 */
package app.graphql.query

import app.graphql.input.CustomType
import app.graphql.input.SetLastSeenTimeMarshaller
import app.graphql.input.SetLastSeenTimeUserData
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

data class TunedUpdateLastSeenTimeMutation(
    val data: SetLastSeenTimeUserData
) : Mutation<TunedUpdateLastSeenTimeMutation.Data, TunedUpdateLastSeenTimeMutation.Data, Operation.Variables> {

    /**
     * Created once with the instance and left out of Java serialization. valueMap and marshaller
     * pull data from the outer instance whenever they run.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val linkedHashMap = linkedMapOf<String, Any?>()
            linkedHashMap["data"] = this@TunedUpdateLastSeenTimeMutation.data
            return linkedHashMap
        }

        // Writes data as a nested input object. The key here and in valueMap must equal the $data
        // variable declared in QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeObject("data", SetLastSeenTimeMarshaller(this@TunedUpdateLastSeenTimeMutation.data))
        }
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = TunedUpdateLastSeenTimeResponseMapper()

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is already the type the caller receives, so it passes through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = "02fc217c760b6643282063c1bb867d87f8a19507a3827f780f76407693f92949"

    data class Data(
        val set_last_seen_time_user: SetLastSeenTimePayload?
    ) : GraphData {

        companion object {
            /**
             * The lone field takes its data argument from the operation variable named data.
             * optional = true permits a null reply, which the nullable set_last_seen_time_user
             * accepts.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = kotlin.collections.mapOf(
                "data" to mapOf("kind" to "Variable", "variableName" to "data")
            ).let {
                arrayOf(
                    ResponseField.forObject(
                        responseName = "set_last_seen_time_user",
                        fieldName = "set_last_seen_time_user",
                        arguments = it,
                        optional = true,
                        conditions = listOf()
                    )
                )
            }
        }

    }


    data class SetLastSeenTimePayload(
        val __typename: String,
        val client_mutation_id: String?
    ) {
        /**
         * Overridden so the printed label is the response field name instead of the class name.
         */
        override fun toString(): String =
            "Set_last_seen_time_user(__typename=$__typename, client_mutation_id=$client_mutation_id)"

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
             * Indexes 0 and 1 follow the array above. A null __typename fails at !!, and
             * client_mutation_id is converted by the CustomType.ID adapter, so it may be null.
             */
            operator fun invoke(reader: ResponseReader): SetLastSeenTimePayload = SetLastSeenTimePayload(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                client_mutation_id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
            )
        }
    }

    companion object {
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation TunedUpdateLastSeenTime(\$data: SetLastSeenTimeUserData!) @fb_owner(oncall: \"npe3\") {\n" +
                "  set_last_seen_time_user(data: \$data) {\n" +
                "    __typename\n" +
                "    client_mutation_id\n" +
                "  }\n" +
                "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "TunedUpdateLastSeenTime"
        }
    }

}
