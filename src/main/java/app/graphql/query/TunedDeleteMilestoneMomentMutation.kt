/*
 * Builds the GraphQL mutation that sends a DeleteMilestoneMomentData input as the variable $data
 * to the delete_milestone_moment field and parses the reply into Data. variables() marshals the
 * input through MomentDeleteMarshaller, composeRequestBody builds the request body, and
 * responseFieldMapper() returns a Mapper that reads the root object and, inside it, only
 * __typename and client_mutation_id. Each response class indexes its FIELDS array by position in
 * both read() and invoke().
 */
package app.graphql.query

import app.graphql.input.CustomType
import app.graphql.input.DeleteMilestoneMomentData
import app.graphql.input.MomentDeleteMarshaller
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
 * Equality and hashCode of this data class come from data alone; the variables object is not part
 * of them.
 */
data class TunedDeleteMilestoneMomentMutation(
    val data: DeleteMilestoneMomentData
) : Mutation<TunedDeleteMilestoneMomentMutation.Data, TunedDeleteMilestoneMomentMutation.Data, Operation.Variables> {

    @Transient private val variables: Operation.Variables = object : Operation.Variables() {
        // Wraps the input in MomentDeleteMarshaller, which then decides its JSON shape; the key
        // data must match $data in QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeObject("data", MomentDeleteMarshaller(this@TunedDeleteMilestoneMomentMutation.data))
        }

        override fun valueMap(): Map<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            map["data"] = this@TunedDeleteMilestoneMomentMutation.data
            return map
        }
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun responseFieldMapper() = Mapper()
    override fun variables(): Operation.Variables = variables
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun wrapData(data: Data?): Data? = data
    override fun name(): OperationName = OPERATION_NAME
    override fun operationId(): String = OPERATION_ID


    class Data(val delete_milestone_moment: Delete_milestone_moment?) : GraphData {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data || delete_milestone_moment != other.delete_milestone_moment) {
                return false
            }
            return true
        }

        /**
         * A null result hashes to 0 through Kotlin's nullable hashCode instead of throwing.
         */
        override fun hashCode(): Int = delete_milestone_moment.hashCode()

        override fun toString(): String {
            return "Data(delete_milestone_moment=$delete_milestone_moment)"
        }

        companion object {
            /**
             * An optional root field whose data argument is resolved at run time from the
             * operation variable named data.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject("delete_milestone_moment", "delete_milestone_moment",
                    mapOf("data" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "data"
                    )),
                    true,
                    listOf())
            )

            operator fun invoke(reader: ResponseReader): Data = Data(
                delete_milestone_moment = reader.readObject<Delete_milestone_moment>(FIELDS[0]) { reader -> Delete_milestone_moment(reader) }
            )
        }
    }

    class Mapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // A null root field leaves Data with a null delete_milestone_moment; otherwise the
            // nested reader goes to Delete_milestone_moment.read.
            val delete_milestone_moment = reader.readObject<Delete_milestone_moment>(
                Data.FIELDS[0]) { reader -> Delete_milestone_moment.read(reader) }
            return Data(delete_milestone_moment)
        }

    }

    class Delete_milestone_moment(val typename: String,
                                  val client_mutation_id: String?) {

        companion object {
            /**
             * Index 0 is the required __typename and index 1 the optional client_mutation_id
             * decoded as the ID custom type; the empty maps and lists mean no arguments and no
             * conditions.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forCustomType("client_mutation_id", "client_mutation_id",emptyMap(),true,
                    CustomType.ID, emptyList())
            )

            fun read(reader: ResponseReader): Delete_milestone_moment {
                // The !! makes a missing __typename fail the parse with NullPointerException.
                val typename = reader.readString(FIELDS[0])!!
                // The cast holds because FIELDS[1] was created with forCustomType.
                val client_mutation_id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)
                return Delete_milestone_moment(typename,client_mutation_id)
            }

            operator fun invoke(reader: ResponseReader): Delete_milestone_moment = Delete_milestone_moment(
                typename = reader.readString(FIELDS[0])!!,
                client_mutation_id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Delete_milestone_moment ||
                typename != other.typename ||
                client_mutation_id != other.client_mutation_id ) {
                return false

            }
            return true
        }

        /**
         * A null id hashes to 0; for example, a type name hashing to 3 with no id gives 3*31+0 =
         * 93.
         */
        override fun hashCode(): Int = (typename.hashCode() * 31) + client_mutation_id.hashCode()

        override fun toString(): String {
            return "Delete_milestone_moment(__typename=$typename," +
                    " client_mutation_id=$client_mutation_id)"
        }
    }

    companion object {
        /**
         * The reply selects only __typename and client_mutation_id, so the document needs no
         * fragment definitions; the escaped \$data stops Kotlin from treating it as a string
         * template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation TunedDeleteMilestoneMoment(\$data: DeleteMilestoneMomentData!) @fb_owner(oncall: \"npe3\") {\n" +
                    "  delete_milestone_moment(data: \$data) {\n" +
                    "    __typename\n" +
                    "    client_mutation_id\n" +
                    "  }\n" +
                    "}"
        )
        /**
         * Returned as-is by operationId(); it is not derived from QUERY_DOCUMENT in this class.
         */
        val OPERATION_ID: String =
            "bcfa84a9574d36b1ae4e08bdb66da508fdbcbc6829c9f2a35e8aa381321a10db"

        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "TunedDeleteMilestoneMoment"
            }
        }
    }
}
