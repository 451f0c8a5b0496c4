/*
 * Defines the sign-up mutation as an Apollo operation: it holds the SignUpUserData input, supplies
 * a fixed id, name and minified document, and exposes that input as the single variable "data". A
 * response flows from SignUpUserMutationResponseReader into Data, then SignUpUser, then User, and
 * each of these reads its fields by position from its own FIELDS array. Those arrays, the
 * document's selection set and the invoke readers must list the same fields in the same order.
 * Equality and hashing depend only on the input.
 */
package app.graphql.query

import app.graphql.input.AccountStatus
import app.graphql.input.CustomType
import app.graphql.input.Gender
import app.graphql.input.SignUpUserData
import app.graphql.input.SignUpUserInputMarshaller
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
import kotlin.jvm.Transient
import okio.ByteString

class SignUpUserMutation(val data: SignUpUserData) :
    Mutation<SignUpUserMutation.Data, SignUpUserMutation.Data, Operation.Variables> {

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Passes both flags unchanged to Apollo's OperationRequestBodyComposer, which builds the
     * request body from this operation's id, document and variables.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Returns its argument unchanged, because this operation's data type and wrapped type are both
     * Data.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return SignUpUserMutationResponseReader()
    }

    /**
     * Built once per instance and excluded from Java serialization; it closes over data, so both
     * the value map and the marshaller reflect the constructor input.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // The key "data" must match the $data variable in QUERY_DOCUMENT and the variableName
            // in Data.FIELDS.
            val result = LinkedHashMap<String, Any>()
            result["data"] = data
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeObject("data", SignUpUserInputMarshaller(data))
                }
            }
        }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Only data is compared; the variables object is derived from it, so equal input means equal
     * mutations, and hashCode below follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other is SignUpUserMutation) {
            return data == other.data
        }
        return false
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "TunedSignUpUserMutation(data=" + data + ")"
    }

    data class User(
        val __typename: String,
        val name: String?,
        val preferredPronoun: Gender?,
        val accountStatus: AccountStatus?
    ) {

        override fun toString(): String {
            return "User(__typename=" + __typename + ", name=" + name + ", preferred_pronoun=" + preferredPronoun +
                ", account_status=" + accountStatus + ")"
        }

        companion object {

            /**
             * Order matters because invoke reads by index; the fourth argument marks a field
             * optional, so only __typename is required.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forEnum("preferred_pronoun", "preferred_pronoun", null, true, null),
                ResponseField.forEnum("account_status", "account_status", null, true, null)
            )

            /**
             * A missing __typename throws through !!, while the two enum fields arrive as strings
             * and are converted with safeValueOf only when they are non-null.
             */
            operator fun invoke(reader: ResponseReader): User {
                return User(
                    __typename = reader.readString(FIELDS[0])!!,
                    name = reader.readString(FIELDS[1]),
                    preferredPronoun = reader.readString(FIELDS[2])?.let<String, Gender> { Gender.safeValueOf(it) },
                    accountStatus = reader.readString(FIELDS[3])?.let<String, AccountStatus> { AccountStatus.safeValueOf(it) }
                )
            }
        }
    }

    data class SignUpUser(
        val __typename: String,
        val clientMutationId: String?,
        val user: User?
    ) {

        override fun toString(): String {
            return "Sign_up_user(__typename=" + __typename + ", client_mutation_id=" + clientMutationId +
                ", user=" + user + ")"
        }

        companion object {

            /**
             * client_mutation_id uses the custom ID scalar, so it is read with readCustomType
             * rather than readString.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("client_mutation_id", "client_mutation_id", null, true, CustomType.ID, null),
                ResponseField.forObject("user", "user", null, true, null)
            )

            /**
             * The cast is needed because readCustomType takes a CustomTypeField; user becomes null
             * when the nested object is absent, and otherwise User.invoke parses it.
             */
            operator fun invoke(reader: ResponseReader): SignUpUser {
                return SignUpUser(
                    __typename = reader.readString(FIELDS[0])!!,
                    clientMutationId = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                    user = reader.readObject<User>(
                        FIELDS[2]
                    ) { userReader -> User(userReader) }
                )
            }
        }
    }

    data class Data(val signUpUser: SignUpUser?) : GraphData {

        override fun toString(): String {
            return "Data(sign_up_user=" + signUpUser + ")"
        }

        companion object {

            /**
             * The argument map binds the data argument of sign_up_user to the operation variable
             * named "data" instead of to a literal value.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject("sign_up_user", "sign_up_user", mapOf(
                    "data" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "data"
                    )
                ), true, emptyList<ResponseField.Condition>())
            )

            operator fun invoke(reader: ResponseReader): Data = Data(
                signUpUser = reader.readObject<SignUpUser>(FIELDS[0]) { reader -> SignUpUser(reader) }
            )
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "TunedSignUpUser"
            }
        }
        /**
         * Shared by every instance and returned unchanged by operationId.
         */
        val OPERATION_ID = "e246d5fdd34493a1eefae087c287b77c3fcd96fe6ef84c3dfb5b5fe8d9bd455d"

        /**
         * Minified once, when the companion initialises; ${'$'} yields a literal dollar sign, so
         * $data is not treated as a Kotlin string template.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation TunedSignUpUser(" +
                "${'$'}data: SignUpUserData!) @fb_owner(oncall: \"npe3\") {\n" +
                "  sign_up_user(data: ${'$'}data) {\n" +
                "    __typename\n" +
                "    client_mutation_id\n" +
                "    user {\n" +
                "      __typename\n" +
                "      name\n" +
                "      preferred_pronoun\n" +
                "      account_status\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )
    }
}
