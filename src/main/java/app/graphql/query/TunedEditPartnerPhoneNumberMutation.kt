/*
 * Defines a GraphQL mutation that sends an EditPartnerPhoneNumberUserData input and reads back the
 * user's partner phone number. The input is exposed as the "data" variable through a variables
 * object, both as a plain map and through a marshaller, and composeRequestBody hands the whole
 * operation to Apollo's request composer. On the response side, DataMapper reads the single
 * top-level field, and each nested type pairs a RESPONSE_FIELDS array with an invoke operator that
 * reads those fields by index from a ResponseReader. The names, nullability flags and order in
 * these arrays must match the selection in the query document.
 */
package app.graphql.query

import app.graphql.input.CustomType
import app.graphql.input.EditPartnerPhoneNumberMarshaller
import app.graphql.input.EditPartnerPhoneNumberUserData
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

data class TunedEditPartnerPhoneNumberMutation(
    val data: EditPartnerPhoneNumberUserData
) : Mutation<TunedEditPartnerPhoneNumberMutation.Data, TunedEditPartnerPhoneNumberMutation.Data, Operation.Variables> {

    // Properties
    @Transient private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val data = data
            val result = mutableMapOf<String, Any>()
            // The key "data" must match the $data variable declared in QUERY_DOCUMENT.
            result["data"] = data
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                val data = data
                // Writes the input as a nested object under the same "data" name used by valueMap.
                it.writeObject("data", EditPartnerPhoneNumberMarshaller(data))
            }
        }
    }

    override fun operationId(): String {
        return "4381f02173fd82871cf4baa605d6d693240c47334a5bf2bce177220c707e2de7"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Apollo's composer builds the body from this operation's variables and, depending on the
        // two flags, its query document.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    // Methods
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun wrapData(data: Data?): Data? {
        // Returns the argument unchanged, because this operation's raw data type and wrapped type
        // are the same Data class.
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    // Statics
    companion object {
        /**
         * Minified once, when the companion object is initialized; the fields it selects are the
         * ones the nested classes below read.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation TunedEditPartnerPhoneNumber(\$data: EditPartnerPhoneNumberUserData!) @fb_owner(oncall: \"npe3\") {\n" +
                "  edit_partner_phone_number_user(data: \$data) {\n" +
                "    __typename\n" +
                "    client_mutation_id\n" +
                "    user {\n" +
                "      __typename\n" +
                "      partner_phone_number\n" +
                "    }\n" +
                "  }\n" +
                "}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "TunedEditPartnerPhoneNumber"
            }
        }
    }

    data class Data(val edit_partner_phone_number_user: Edit_partner_phone_number_user?) : GraphData {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "edit_partner_phone_number_user",
                    "edit_partner_phone_number_user",
                    mapOf("data" to mapOf("kind" to "Variable", "variableName" to "data")),
                    true,
                    emptyList()
                )
            )

            /**
             * Returns a Data whose field is null when the response holds no
             * edit_partner_phone_number_user object, since that field is marked nullable.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                edit_partner_phone_number_user = reader.readObject<Edit_partner_phone_number_user>(RESPONSE_FIELDS[0]) { reader -> Edit_partner_phone_number_user(reader) }
            )
        }
    }

    data class Edit_partner_phone_number_user(
        val __typename: String,
        val client_mutation_id: String?,
        val user: User?
    ) {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("client_mutation_id", "client_mutation_id", null, true, CustomType.ID, null),
                ResponseField.forObject("user", "user", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Edit_partner_phone_number_user = Edit_partner_phone_number_user(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                client_mutation_id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
                user = reader.readObject<User>(RESPONSE_FIELDS[2]) { reader -> User(reader) }
            )
        }
    }

    data class User(
        val __typename: String,
        val partner_phone_number: String?
    ) {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("partner_phone_number", "partner_phone_number", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): User = User(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                partner_phone_number = reader.readString(RESPONSE_FIELDS[1])
            )
        }
    }

    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // Builds Data the same way Data.invoke does, so any change to how Data reads its field
            // has to be made here too.
            return Data(reader.readObject(Data.RESPONSE_FIELDS[0]) { reader -> Edit_partner_phone_number_user(reader) })
        }
    }
}
