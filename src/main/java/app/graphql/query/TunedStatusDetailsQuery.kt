/*
 * Defines a GraphQL query with no variables whose response is parsed into nested Data, Viewer and
 * User objects plus a StatusDetailInfo fragment. Parsing starts in DataMapper, which reads the
 * nullable viewer; Viewer.invoke then reads its typename, an optional user and the fragment, all
 * from one reader. Each nested type keeps its field descriptors in a companion RESPONSE_FIELDS
 * array that its invoke reads by index. Request encoding is handed to OperationRequestBodyComposer
 * with this operation.
 */
package app.graphql.query

import app.challenge2.StatusDetailInfo
import app.graphql.input.AccountStatus
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Parsed and exposed data are the same Data type, so wrapData passes its argument through, null
 * included.
 */
class TunedStatusDetailsQuery : Query<TunedStatusDetailsQuery.Data, TunedStatusDetailsQuery.Data, Operation.Variables> {
  /**
   * The two flags tell the composer whether to send the operation id and the full query text.
   */
  override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns a new stateless DataMapper on each call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  override fun name(): OperationName = OPERATION_NAME

  data class User(
      val __typename: String,
      val account_status: AccountStatus?
  ) {
    companion object {
      /**
       * invoke reads these descriptors by position, so reordering the array changes which value
       * fills which property.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("account_status", "account_status", null, true, null)
      )

      /**
       * account_status is declared as an enum but read as a string, then mapped by
       * AccountStatus.safeValueOf; a null read leaves the status null.
       */
      operator fun invoke(reader: ResponseReader): User = User(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          account_status = reader.readString(RESPONSE_FIELDS[1])?.let { AccountStatus.safeValueOf(it) }
      )
    }
  }

  /**
   * The fragment is read from the same reader as the viewer's own fields, not from a nested
   * object.
   */
  data class Viewer(
      val __typename: String,
      val user: User?,
      val fragments: Fragments
  ) {
    data class Fragments(
        val statusDetailInfo: StatusDetailInfo
    ) {
      companion object {
        @JvmField
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * If readFragment yields null, the !! throws NullPointerException; the parsing itself is
         * done by StatusDetailInfo's invoke.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            statusDetailInfo = reader.readFragment<StatusDetailInfo>(RESPONSE_FIELDS[0]) { reader -> StatusDetailInfo(reader) }!!
        )
      }
    }
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("user", "user", null, true, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the typename, then the nullable user through User.invoke, then Fragments from the
       * same reader.
       */
      operator fun invoke(reader: ResponseReader): Viewer = Viewer(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          user = reader.readObject<User>(RESPONSE_FIELDS[1]) { reader -> User(reader) },
          fragments = Fragments(reader)
      )
    }

  }

  /**
   * Root of the response; viewer is nullable, so a response without it still parses.
   */
  data class Data(
      val viewer: Viewer?
  ) : GraphData {
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(
              ResponseField.forObject("viewer", "viewer", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): Data = Data(
          viewer = reader.readObject<Viewer>(RESPONSE_FIELDS[0]) { reader -> Viewer(reader) }
      )
    }
  }

  /**
   * Mapper returned by responseFieldMapper(); it builds Data the same way Data.invoke does,
   * reading RESPONSE_FIELDS[0] into Viewer.invoke.
   */
  class DataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      return Data(viewer = responseReader.readObject(Data.RESPONSE_FIELDS[0]) { reader -> Viewer(reader) })
    }

  }
  companion object {
    /**
     * Fixed id returned by operationId(), identical for every instance.
     */
    const val OPERATION_ID: String = "b49d308ab1be1ff1c63210729b56500795a389c8ca293720306ea741f0e8dd32"

    /**
     * Minified once when the companion is initialized; the selections under the StatusDetailInfo
     * fragment are parsed by StatusDetailInfo, not by the types in this file.
     */
    @JvmField
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        query TunedStatusDetails @fb_owner(oncall: "npe3") {
          viewer {
            __typename
            user {
              __typename
              account_status
            }
            ...StatusDetailInfo
          }
        }
        fragment StatusDetailInfo on Viewer {
          __typename
          space {
            __typename
            current_viewer {
              __typename
              id
              display_name
              profile_picture {
                __typename
                ... on Photo {
                  id
                  uri
                  dimension {
                    __typename
                    width
                    height
                  }
                }
              }
            }
            viewers_partner {
              __typename
              id
              display_name
              recently_played_song {
                __typename
                song_name
                song_redirect_url
              }
              last_seen_time
              profile_picture {
                __typename
                ... on Photo {
                  id
                  uri
                  dimension {
                    __typename
                    width
                    height
                  }
                }
              }
            }
            todays_mood {
              __typename
              current_viewer_mood {
                __typename
                mood_color
                mood_string
                current_mood_status
              }
              viewer_partner_mood {
                __typename
                mood_color
                mood_string
                current_mood_status
              }
            }
          }
        }
        """.trimIndent()
    )

    /**
     * Its name() matches the operation name declared in QUERY_DOCUMENT.
     */
    @JvmField
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TunedStatusDetails"
    }
  }
}
