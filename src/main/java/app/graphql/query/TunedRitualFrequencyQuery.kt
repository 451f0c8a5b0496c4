/*
 * Defines a variable-free GraphQL query for the viewer's space ritual frequency, together with the
 * typed model its response is parsed into. Apollo builds the request from queryDocument,
 * operationId and composeRequestBody, then parses the reply with the mapper from
 * responseFieldMapper into Data, Viewer and Space. Each model's FIELDS array lists the response
 * fields in the order its invoke reads them, so an index into FIELDS must match the field it
 * names. Viewer, space and ritual_frequency are all nullable, so a missing level yields null
 * instead of a parse failure.
 */
package app.graphql.query

import app.graphql.input.RepeatFrequency
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

public class TunedRitualFrequencyQuery public constructor() :
    Query<TunedRitualFrequencyQuery.Data, TunedRitualFrequencyQuery.Data, Operation.Variables> {
    public override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Fixed identifier for persisted queries; it is not derived from QUERY_DOCUMENT at runtime, so
     * editing the query text leaves it unchanged.
     */
    public override fun operationId(): String =
            "3ae1d11fd60ede039614bcbc08033e8bccafbdeba392034846937b2f707a6a8d"

    public override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is already its own wrapper type, so the cast only retypes the value and null passes
     * through.
     */
    public override fun wrapData(`data`: Data?): TunedRitualFrequencyQuery.Data? =
            data as TunedRitualFrequencyQuery.Data?

    public override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    public override fun responseFieldMapper(): ResponseFieldMapper<TunedRitualFrequencyQuery.Data> =
            DataMapper()

    /**
     * Delegates to Apollo's composer, where the two flags choose whether the persisted id, the
     * full document, or both go into the body.
     */
    public override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    public data class Data(
        public val viewer: TunedRitualFrequencyQuery.Viewer?,
    ) : GraphData {
        public companion object {
            public val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("viewer", "viewer", null, true, null)
                    )

            /**
             * Reads the nullable viewer object and builds Viewer from the nested reader, giving a
             * null viewer when the field is absent.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                viewer = reader.readObject<TunedRitualFrequencyQuery.Viewer>(FIELDS[0]) { reader -> TunedRitualFrequencyQuery.Viewer(reader) }
            )
        }
    }

    public data class Viewer(
        public val __typename: String,
        public val space: TunedRitualFrequencyQuery.Space?,
    ) {
        public companion object {
            public val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("space", "space", null, true, null)
                    )

            operator fun invoke(reader: ResponseReader): Viewer = Viewer(
                __typename = reader.readString(FIELDS[0])!!,
                space = reader.readObject<TunedRitualFrequencyQuery.Space>(FIELDS[1]) { reader -> TunedRitualFrequencyQuery.Space(reader) }
            )
        }
    }

    public data class Space(
        public val __typename: String,
        public val ritual_frequency: RepeatFrequency?,
    ) {
        public companion object {
            public val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("ritual_frequency", "ritual_frequency", null, true, null)
                    )

            operator fun invoke(reader: ResponseReader): Space = Space(
                __typename = reader.readString(FIELDS[0])!!,
                ritual_frequency = reader.readString(FIELDS[1])?.let { RepeatFrequency.safeValueOf(it) }
            )
        }
    }

    public class DataMapper : ResponseFieldMapper<Data> {
        public override fun map(reader: ResponseReader): TunedRitualFrequencyQuery.Data {
            // The viewer is built by RitualFrequencyViewerMapper, not by Viewer's companion
            // invoke, so changes to Viewer parsing belong in that mapper.
            val viewer = reader.readObject<Viewer>(Data.FIELDS[0], RitualFrequencyViewerMapper)
            return Data(viewer)
        }
    }

    public companion object {
        /**
         * Built once when the companion loads; trimMargin strips the leading pipes before
         * minifying, so the text sent lists the same fields that FIELDS reads.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
          |query TunedRitualFrequency @fb_owner(oncall: "npe3") {
          |  viewer {
          |    __typename
          |    space {
          |      __typename
          |      ritual_frequency
          |    }
          |  }
          |}
          """.trimMargin()
                )

        /**
         * Reports the operation name, which matches the name declared in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            public override fun name(): String = "TunedRitualFrequency"
        }
    }
}
