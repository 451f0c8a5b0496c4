/*
 * Defines the variable-free TunedSpaceDetails query, which fetches the viewer's space and expands
 * it with the SpaceDetails fragment. Request bodies come from OperationRequestBodyComposer using
 * this query's fixed id and minified document. Responses go to TunedSpaceDetailsDataMapper, which
 * hands the viewer object to Viewer.invoke. Parsing then runs down Viewer, Space and Fragments,
 * each reading its fields by index from its own RESPONSE_FIELDS, so changing the selection in
 * QUERY_DOCUMENT means changing these readers too.
 */
package app.graphql.query

import app.challenge2.SpaceDetails
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class TunedSpaceDetailsQuery() : Query<TunedSpaceDetailsQuery.Data, TunedSpaceDetailsQuery.Data, Operation.Variables> {
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)

    override fun operationId(): String =
            "c6342747b113221af1619a9949ea74adb811ddf2f5a99180b47d3b43bbf53941"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Result and data types are the same, so data is returned as is.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * No variables are declared in the document, so Operation.EMPTY_VARIABLES is used.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Creates a new mapper on each call; it holds no state and reads only from the reader it is
     * given.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = TunedSpaceDetailsDataMapper()

    override fun name(): OperationName = OPERATION_NAME

    data class Data(
            val viewer: Viewer?
    ) : GraphData {
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("viewer",
                            "viewer", null, true, null)
            )

            /**
             * Reads the nullable viewer through Viewer.invoke; a null viewer gives a Data whose
             * viewer is null.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                viewer = reader.readObject<Viewer>(RESPONSE_FIELDS[0]) { reader -> Viewer(reader) }
            )
        }
    }

    data class Viewer(
            val __typename: String,
            val space: Space?
    ) {
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename",
                            "__typename", null, false, null),
                    ResponseField.forObject("space",
                            "space", null, true, null)
            )

            /**
             * Requires __typename, where the !! throws on null, and leaves space null when the
             * response has none.
             */
            operator fun invoke(reader: ResponseReader): Viewer = Viewer(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                space = reader.readObject<Space>(RESPONSE_FIELDS[1]) { reader -> Space(reader) }
            )
        }
    }

    data class Space(
            val __typename: String,
            val fragments: Fragments
    ) {
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename",
                            "__typename", null, false, null),
                    ResponseField.forString("__typename",
                            "__typename", null, false, null)
            )

            /**
             * Reads __typename, then passes the same reader to Fragments.invoke so the fragment
             * fields come from this same space object.
             */
            operator fun invoke(reader: ResponseReader): Space = Space(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments(reader)
            )
        }

        /**
         * Holds the fragments spread into Space; here that is only SpaceDetails.
         */
        data class Fragments(
                val spaceDetails: SpaceDetails
        ) {
            companion object {
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename",
                                "__typename", null)
                )

                /**
                 * readFragment may return null; the !! makes a missing SpaceDetails fragment throw
                 * instead of producing a Space without one.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    spaceDetails = reader.readFragment<SpaceDetails>(RESPONSE_FIELDS[0]) { reader -> SpaceDetails(reader) }!!
                )
            }
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "TunedSpaceDetails"
        }

        /**
         * The fragment definition sits in the same string as the operation, so queryDocument()
         * returns both and the minifier compacts them together.
         */
        val QUERY_DOCUMENT: String =
                QueryDocumentMinifier.minify("""
    |query TunedSpaceDetails @fb_owner(oncall: "npe3") {
    |  viewer {
    |    __typename
    |    space {
    |      __typename
    |      ...SpaceDetails
    |    }
    |  }
    |}
    |fragment SpaceDetails on Space {
    |  __typename
    |  id
    |  owners {
    |    __typename
    |    id
    |  }
    |  current_viewer {
    |    __typename
    |    id
    |    display_name
    |  }
    |  viewers_partner {
    |    __typename
    |    id
    |    name
    |    display_name
    |    nick_name
    |  }
    |}
    """.trimMargin())
    }
}
