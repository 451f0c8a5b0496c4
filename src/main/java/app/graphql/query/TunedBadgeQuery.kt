/*
 * Defines the TunedBadge query, which takes no variables and fetches the viewer's space with two
 * nullable badge counts. When a request body is built, the query passes itself to
 * OperationRequestBodyComposer, so its fixed operation id and minified document go into the body.
 * Responses are parsed through TunedBadgeDataMapper and ViewerReader, not through Data.invoke.
 * Data, Viewer and Space mirror the nesting of the query document, and each companion's
 * RESPONSE_FIELDS lists fields in the order its invoke reads them, so the arrays, the invoke
 * functions and the document must change together.
 */
package app.graphql.query

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class TunedBadgeQuery() : Query<TunedBadgeQuery.Data, TunedBadgeQuery.Data, Operation.Variables> {
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun operationId(): String =
      "caf654c2b96b95f64991f1644f719caaa4dabc5073ca715dc9320707504511c2"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is already the result type, so it is passed through unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The query declares no variables, so the shared empty set is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = TunedBadgeDataMapper()

  override fun name(): OperationName = OPERATION_NAME

  data class Data(
    val viewer: Viewer?
  ) : GraphData {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("viewer", "viewer", null, true, null)
      )

      /**
       * Parses viewer with Viewer.invoke; a null viewer object yields a Data whose viewer is null.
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
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("space", "space", null, true, null)
      )

      /**
       * __typename is declared non-null, so the !! throws if it is missing; space may be null.
       */
      operator fun invoke(reader: ResponseReader): Viewer = Viewer(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          space = reader.readObject<Space>(RESPONSE_FIELDS[1]) { reader -> Space(reader) }
      )
    }
  }

  data class Space(
    val __typename: String,
    val notification_jewel_badge_count: Int?,
    val app_badge_count: Int?
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("notification_jewel_badge_count", "notification_jewel_badge_count", null, true, null),
        ResponseField.forInt("app_badge_count", "app_badge_count", null, true, null)
      )

      /**
       * Both badge counts are nullable Ints and stay null when the response has null for them.
       */
      operator fun invoke(reader: ResponseReader): Space = Space(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          notification_jewel_badge_count = reader.readInt(RESPONSE_FIELDS[1]),
          app_badge_count = reader.readInt(RESPONSE_FIELDS[2])
      )
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TunedBadge"
    }

    /**
     * After trimMargin drops the | margins, the minifier compacts the text that queryDocument()
     * returns.
     */
    val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify("""
    |query TunedBadge @fb_owner(oncall: "npe3") {
    |  viewer {
    |    __typename
    |    space {
    |      __typename
    |      notification_jewel_badge_count
    |      app_badge_count
    |    }
    |  }
    |}
    """.trimMargin())
  }
}
