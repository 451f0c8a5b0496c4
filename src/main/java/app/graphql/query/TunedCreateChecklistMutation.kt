/*
 * Defines the TunedCreateChecklist mutation, which carries one CreateListData input and exposes it
 * as the variable data, together with the minified query document, id and name used to compose a
 * request body. Parsing runs top-down: TunedCreateChecklistDataMapper reads Data, Data reads the
 * nullable create_list into CreateList, CreateList reads the nullable list into List, and List's
 * Fragments reads the ChecklistData fragment. Each nested class pairs a RESPONSE_FIELDS array with
 * a companion invoke, so the indexes used in invoke must follow that array's order.
 */
package app.graphql.query

import app.challenge2.ChecklistData
import app.graphql.input.CreateListData
import app.graphql.input.CreateListMarshaller
import app.graphql.input.CustomType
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
 * Equality, hashCode and toString depend only on data, so two instances built from equal inputs
 * compare equal and hash alike.
 */
class TunedCreateChecklistMutation(val data: CreateListData) : Mutation<TunedCreateChecklistMutation.Data, TunedCreateChecklistMutation.Data, Operation.Variables> {

    /**
     * The backing field is marked transient, so Java serialization skips this anonymous object
     * that refers back to the enclosing mutation.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                // The key data must match the $data variable in QUERY_DOCUMENT and the
                // variableName in Data.RESPONSE_FIELDS, or the argument would not be bound.
                writer -> writer.writeObject("data", CreateListMarshaller(this@TunedCreateChecklistMutation.data))
            }
        }

        override fun valueMap(): Map<String, Any?> {
            // A new map is built on each call, and it holds the raw input object rather than its
            // marshalled form.
            val valueMap: MutableMap<String, Any?> = mutableMapOf()
            valueMap.put("data", this@TunedCreateChecklistMutation.data)
            return valueMap
        }
    }

    override fun operationId(): String {
        // A fixed constant that is not derived from QUERY_DOCUMENT here, so editing the document
        // leaves it unchanged.
        return "c44ae1a80cca534dae5c82f84f403f54d7f7ce2e88e58151add1ae54e0054012"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun wrapData(operation: TunedCreateChecklistMutation.Data?): TunedCreateChecklistMutation.Data? {
        // Data already is the wrapped type, so the parsed value is returned as is, null included.
        return operation
    }

    override fun responseFieldMapper(): ResponseFieldMapper<TunedCreateChecklistMutation.Data> {
        // A new mapper is created on each call; it holds no state between calls.
        return TunedCreateChecklistDataMapper()
    }

    override fun variables(): Operation.Variables {
        return this.variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Both flags and the scalar adapters are passed through unchanged to Apollo's composer,
        // which builds the body from this operation's id, document, name and variables.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun equals(other: Any?): Boolean {
        // Identity short-circuits to true; otherwise only another mutation of this class with an
        // equal data matches.
        return if (this !== other) {
            (other is TunedCreateChecklistMutation) && (data == other.data)
        } else true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String { return "TunedCreateChecklistMutation(data=" + data + ")" }

    /**
     * typename is non-null, while clientMutationId and list are nullable because their response
     * fields are declared optional.
     */
    class CreateList(val typename: String, val clientMutationId: String?, val list: List?) {

        override fun equals(other: Any?): Boolean {
            return if (this !== other) {
                (other is CreateList)
                        && (typename == other.typename)
                        && (clientMutationId == other.clientMutationId)
                        && (list == other.list)
            } else true
        }

        override fun hashCode(): Int {
            // Combines the hashes with multiplier 31 and uses 0 for nulls; with a typename hash of
            // 1 and both nullable fields null, the result is (1*31+0)*31+0 = 961.
            return ((typename.hashCode() * 31 +
                        if (clientMutationId == null) 0 else clientMutationId!!.hashCode()) * 31 +
                        if (list == null) 0 else list!!.hashCode())
        }

        override fun toString(): String { return  "Create_list(__typename=" + typename + ", client_mutation_id=" + clientMutationId + ", list=" + list + ")" }

        companion object {
            /**
             * invoke reads index 0 as the required __typename, index 1 as a nullable ID custom
             * scalar and index 2 as the nullable list object.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("client_mutation_id", "client_mutation_id", null, true, CustomType.ID, null),
                ResponseField.forObject("list", "list", null, true, null))

            operator fun invoke(reader: ResponseReader): CreateList = CreateList(
                typename = reader.readString(RESPONSE_FIELDS[0])!!,
                clientMutationId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
                list = reader.readObject<List>(RESPONSE_FIELDS[2]) { reader -> List(reader) }
            )
        }
    }



    /**
     * Holds the list object's __typename and the ChecklistData fragment read from that same
     * object.
     */
    class List(val typename: String, val fragments: Fragments) {

        override fun equals(other: Any?): Boolean {
            return if (this !== other) {
                (other is List)
                        && (typename == other.typename)
                        && (fragments == other.fragments)
            } else true

        }

        override fun hashCode(): Int {
            return typename.hashCode() * 31 + (fragments.hashCode())
        }

        override fun toString(): String { return "List(__typename=" + typename + ", fragments=" + fragments + ")" }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): List = List(
                typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments(reader)
            )
        }



        /**
         * checklistData is non-null: the !! in invoke makes an absent fragment throw.
         */
        class Fragments(val checklistData: ChecklistData) {

            override fun equals(other: Any?): Boolean {
                return if (this !== other) {
                    (other is Fragments)
                            && (this.checklistData == other.checklistData)
                } else true
            }

            override fun hashCode(): Int {
                return checklistData.hashCode()
            }

            override fun toString(): String { return "Fragments(checklistData=$checklistData)" }

            companion object {
                val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    checklistData = reader.readFragment<ChecklistData>(RESPONSE_FIELDS[0]) { reader -> ChecklistData(reader) }!!
                )
            }
        }
    }

    /**
     * Root of the response; createList is nullable, so hashCode yields 0 when it is absent.
     */
    class Data(val createList: CreateList?) : GraphData {

        override fun equals(other: Any?): Boolean {
            return if (this !== other) {
                (other is Data) && this.createList == other.createList
            } else true
        }

        override fun hashCode(): Int {
            return createList?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(create_list=$createList)"
        }

        companion object {
            /**
             * The arguments map tells the reader to fill the data argument from the variable named
             * data; the field is nullable and has no conditions.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "create_list",
                    "create_list",
                    (mapOf(
                        "data" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "data"
                        )
                    )),
                    true,
                    listOf()
                )
            )

            operator fun invoke(reader: ResponseReader): Data = Data(
                createList = reader.readObject<CreateList>(RESPONSE_FIELDS[0]) { reader -> CreateList(reader) }
            )
        }
    }

    companion object {

        /**
         * Minified once when the companion initialises; the ChecklistData fragment definition is
         * appended so the document is self-contained, and its spread inside list matches what
         * Fragments reads.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify("mutation TunedCreateChecklist(\$data: CreateListData!) @fb_owner(oncall: \"npe3\") {\n" +
                "  create_list(data: \$data) {\n" +
                "    __typename\n" +
                "    client_mutation_id\n" +
                "    list {\n" +
                "      __typename\n" +
                "      ...ChecklistData\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment ChecklistData on List {\n" +
                "  __typename\n" +
                "  id\n" +
                "  title\n" +
                "  list_items {\n" +
                "    __typename\n" +
                "    nodes {\n" +
                "      __typename\n" +
                "      id\n" +
                "      client_uuid\n" +
                "      completed\n" +
                "      text\n" +
                "    }\n" +
                "  }\n" +
                "}")


        /**
         * Must return the same name as the mutation declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "TunedCreateChecklist"
            }
        }
    }

    /**
     * Entry point returned by responseFieldMapper; it reads create_list with
     * Data.RESPONSE_FIELDS[0] and CreateList.invoke, the same path Data.invoke takes.
     */
    class TunedCreateChecklistDataMapper : ResponseFieldMapper<TunedCreateChecklistMutation.Data> {

        override fun map(responseReader: ResponseReader): TunedCreateChecklistMutation.Data {
            return TunedCreateChecklistMutation.Data(

                responseReader.readObject(TunedCreateChecklistMutation.Data.RESPONSE_FIELDS[0]) { reader -> CreateList(reader) }
            )
        }
    }
}
