/*
 * Defines a query with no variables that asks for the viewer's user, returning the name and a
 * URL-typed link. The request is built from QUERY_DOCUMENT, OPERATION_NAME and operationId, and
 * the response is parsed top-down through Data, Viewer and User, each level reading values by
 * index from its own FIELDS array. The same parse exists twice, inlined in responseFieldMapper and
 * as companion invoke operators, so a field change must be made in both, in FIELDS and in the
 * query text. The result classes compare, hash and print by value.
 */
package app.graphql.query

import android.net.Uri
import app.graphql.input.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class TunedDownloadYourInformationQuery : Query<TunedDownloadYourInformationQuery.Data, TunedDownloadYourInformationQuery.Data, Operation.Variables> {
  /**
   * Constant identifier for the operation; with no variables it is the same for every request.
   */
  override fun operationId(): String =
      "d6a3fd7cc5ec742ed6353fd518576f321305b2fac25e3dd64f85098a389dcba1"

  /**
   * Passes this query and the caller's flags unchanged to the shared composer, which produces the
   * request bytes.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Response data and wrapped data are the same type here, so the value is returned as is,
   * including null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Inlined copy of the invoke operators below. Each nested lambda names its parameter reader,
   * shadowing the outer one, so every level reads its own object. __typename uses !! and throws
   * NullPointerException when missing; the link read casts to CustomTypeField, which holds because
   * FIELDS[2] is built with forCustomType and CustomType.URL.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader ->
    Data(viewer =  responseReader.readObject<Viewer>(Data.FIELDS[0]) { reader ->
      Viewer(
        __typename = reader.readString(Viewer.FIELDS[0])!!,
        user = reader.readObject<User>(Viewer.FIELDS[1]) { reader ->
          User(
            __typename = reader.readString(User.FIELDS[0])!!,
            name = reader.readString(User.FIELDS[1]),
            dyiLink = reader.readCustomType<Uri>(User.FIELDS[2] as
                ResponseField.CustomTypeField)
          )
        }
      )
    })
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Top-level result; viewer is null when the response carries no viewer object.
   */
  class Data(
    val viewer: Viewer?
  ) : GraphData {
    /**
     * Equal only when both viewers are equal, with two null viewers counting as equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other is Data) {
        if (this.viewer == other.viewer) {
          return true
        }
      }
      return false
    }

    override fun hashCode(): kotlin.Int {
      return viewer?.hashCode() ?: 0
    }

    override fun toString(): kotlin.String = StringBuilder()
      .append("Data")
      .append("(")
      .append("viewer=")
      .append(viewer)
      .append(")")
      .toString()

    companion object {
      val FIELDS = arrayOf<ResponseField>(
        ResponseField.forObject("viewer",
            "viewer", null, true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          viewer = reader.readObject<Viewer>(FIELDS[0]) { reader -> Viewer(reader) }
      )
    }
  }

  class Viewer(
    val __typename: kotlin.String,
    val user: User?
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other is Viewer) {
        if (this.__typename == other.__typename) {
          if (this.user == other.user) {
            return true
          }
        }
      }
      return false
    }

    override fun hashCode(): kotlin.Int {
      // Standard 31-multiplier combine: with a __typename hash of 5 and a user hash of 7 the
      // result is 31*5+7 = 162, and a null user adds 0.
      var result = __typename.hashCode()
      result = 31 * result + (user?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String = StringBuilder()
      .append("Viewer")
      .append("(")
      .append("__typename=")
      .append(__typename)
      .append(", ")
      .append("user=")
      .append(user)
      .append(")")
      .toString()

    companion object {
      val FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forObject("user", "user", null, true, emptyList())
      )

      // Same parse as the inlined mapper, relying on Viewer.FIELDS order: index 0 is __typename
      // and index 1 is user.
      operator fun invoke(reader: ResponseReader): Viewer = Viewer(
          __typename = reader.readString(FIELDS[0])!!,
          user = reader.readObject<User>(FIELDS[1]) { reader -> User(reader) }
      )
    }
  }

  class User(
    val __typename: kotlin.String,
    val name: kotlin.String?,
    val dyiLink: Uri?
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other is User) {
        if (this.__typename == other.__typename) {
          if (this.name == other.name) {
            if (this.dyiLink == other.dyiLink) {
              return true
            }
          }
        }
      }
      return false
    }

    override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = 31 * result + (name?.hashCode() ?: 0)
      result = 31 * result + (dyiLink?.hashCode() ?: 0)
      return result
    }

    /**
     * Prints the link under its response name user_dyi_link rather than the property name.
     */
    override fun toString(): kotlin.String = StringBuilder()
      .append("User")
      .append("(")
      .append("__typename=")
      .append(__typename)
      .append(", ")
      .append("name=")
      .append(name)
      .append(", ")
      .append("user_dyi_link=")
      .append(dyiLink)
      .append(")")
      .toString()

    companion object {
      // Order matters: invoke and the mapper read name at index 1 and the link at index 2. The
      // link's response name is user_dyi_link, although the property is dyiLink.
      val FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("name", "name", null, true, emptyList()),
        ResponseField.forCustomType("user_dyi_link", "user_dyi_link", null, true,
            CustomType.URL, emptyList())
      )

      operator fun invoke(reader: ResponseReader): User = User(
          __typename = reader.readString(FIELDS[0])!!,
          name = reader.readString(FIELDS[1]),
          dyiLink = reader.readCustomType<Uri>(FIELDS[2] as ResponseField.CustomTypeField)
      )
    }
  }

  companion object {
    /**
     * trimMargin strips the leading bars, then minify compacts the text; the selected field names
     * must match the response names in the FIELDS arrays.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |query TunedDownloadYourInformationLink @fb_owner(oncall: "npe3") {
      |  viewer {
      |    __typename
      |    user {
      |      __typename
      |      name
      |      user_dyi_link
      |    }
      |  }
      |}
      """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      // Returns the same name the query text declares.
      override fun name(): kotlin.String = "TunedDownloadYourInformationLink"
    }
  }
}
