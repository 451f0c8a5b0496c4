/*
 * Turns the challenge response into nested data classes from the top down. responseFieldMapper
 * starts Data, and each class's companion invoke reads its fields in the order of its field array,
 * passing the same reader on to the child class's invoke for nested objects and lists. Each field
 * array pairs the name the reader looks up with the schema field, so the aliases in QUERY_DOCUMENT
 * must match the first name in each entry. __typename is required at every level and throws when
 * missing. Every other field except possible_user_answers is nullable.
 */
package app.graphql.query

import android.net.Uri
import app.graphql.input.CustomType
import app.graphql.input.PostDisplayStyle
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Query with no variables for the challenge categories of the viewer's space, each with its
 * questions. The document aliases category_type_string, question_type_string, name and
 * profile_picture to the names the challenge screens read.
 */
class TunedChallengeQuery : Query<TunedChallengeQuery.Data, TunedChallengeQuery.Data, Operation.Variables> {
  /**
   * Constant id for this operation, returned as is. It is not derived from QUERY_DOCUMENT, so a
   * change to the document leaves it untouched.
   */
  override fun operationId(): String =
      "68faa031bd43d8cf7890c1cb8b98d2d1a26c6bb6209a352ad0baf3f4d3f397cd"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Response data and the operation's result type are the same class, so the parsed Data is passed
   * through unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The document declares no variables, so the shared empty instance is used and nothing is
   * written for them.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Parsing starts here and descends through Data, Viewer and Space, then on down through each
   * companion invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { reader -> Data(reader) }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Root of the result; viewer may be null, in which case nothing below it exists.
   */
  data class Data(
    val viewer: Viewer?
  ) : GraphData {
    companion object {
      /**
       * Arguments are the response name, the schema field name, the field arguments (none), the
       * optional flag and the conditions; true marks viewer as nullable.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("viewer", "viewer", null, true, null)
      )

      /**
       * readObject yields null when viewer is null in the response, and only otherwise calls
       * Viewer's reader on the nested object.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          viewer = reader.readObject<Viewer>(RESPONSE_FIELDS[0]) { reader -> Viewer(reader) }
      )
    }
  }

  /**
   * The viewer carries only the space that holds the challenge data.
   */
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
       * The !! turns a missing __typename into a NullPointerException that propagates out of the
       * mapper.
       */
      operator fun invoke(reader: ResponseReader): Viewer = Viewer(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          space = reader.readObject<Space>(RESPONSE_FIELDS[1]) { reader -> Space(reader) }
      )
    }
  }

  /**
   * The space's only payload here is its challenge_categories object.
   */
  data class Space(
    val __typename: String,
    val challenge_categories: ChallengeCategories?
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("challenge_categories", "challenge_categories", null, true, null)
      )

      /**
       * challenge_categories is a wrapper object; the categories themselves sit one level down, in
       * its nodes.
       */
      operator fun invoke(reader: ResponseReader): Space = Space(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          challenge_categories = reader.readObject<ChallengeCategories>(RESPONSE_FIELDS[1]) { reader -> ChallengeCategories(reader) }
      )
    }
  }

  /**
   * Wrapper object holding the category list in nodes.
   */
  data class ChallengeCategories(
    val __typename: String,
    val nodes: List<ChallengeCategoryNode>?
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("nodes", "nodes", null, true, null)
      )

      /**
       * A null nodes list stays null, but ?.map { it!! } throws on any null element. For example,
       * [A, null] fails and [] gives an empty list.
       */
      operator fun invoke(reader: ResponseReader): ChallengeCategories = ChallengeCategories(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          nodes = reader.readList<ChallengeCategoryNode>(RESPONSE_FIELDS[1]) { it.readObject<ChallengeCategoryNode> { reader -> ChallengeCategoryNode(reader) } }?.map { it!! }
      )
    }
  }

  /**
   * One category with its display text, icon, card colours and questions; id is the custom ID
   * scalar read as a String.
   */
  data class ChallengeCategoryNode(
    val __typename: String,
    val id: String?,
    val category_name: String?,
    val category_description: String?,
    val category_type_str: String?,
    val icon: Icon?,
    val category_color_info: CategoryColorInfo?,
    val questions: Questions?
  ) {
    companion object {
      /**
       * The first name is what the reader looks up in the response and the second is the schema
       * field: category_type_str is the alias the document gives category_type_string.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
        ResponseField.forString("category_name", "category_name", null, true, null),
        ResponseField.forString("category_description", "category_description", null, true, null),
        ResponseField.forString("category_type_str", "category_type_string", null, true, null),
        ResponseField.forObject("icon", "icon", null, true, null),
        ResponseField.forObject("category_color_info", "category_color_info", null, true, null),
        ResponseField.forObject("questions", "questions", null, true, null)
      )

      /**
       * Field array entries are typed ResponseField, so the id entry is cast to CustomTypeField
       * for readCustomType; the cast holds only while index 1 stays a forCustomType entry. Indices
       * 0 to 7 follow the entries above.
       */
      operator fun invoke(reader: ResponseReader): ChallengeCategoryNode = ChallengeCategoryNode(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
          category_name = reader.readString(RESPONSE_FIELDS[2]),
          category_description = reader.readString(RESPONSE_FIELDS[3]),
          category_type_str = reader.readString(RESPONSE_FIELDS[4]),
          icon = reader.readObject<Icon>(RESPONSE_FIELDS[5]) { reader -> Icon(reader) },
          category_color_info = reader.readObject<CategoryColorInfo>(RESPONSE_FIELDS[6]) { reader -> CategoryColorInfo(reader) },
          questions = reader.readObject<Questions>(RESPONSE_FIELDS[7]) { reader -> Questions(reader) }
      )
    }
  }

  /**
   * Icon address plus an optional Dimension.
   */
  data class Icon(
    val __typename: String,
    val uri: Uri?,
    val dimension: Dimension?
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null),
        ResponseField.forObject("dimension", "dimension", null, true, null)
      )

      /**
       * uri goes through the scalar adapter for CustomType.URL, so its type here is that adapter's
       * output type, Uri.
       */
      operator fun invoke(reader: ResponseReader): Icon = Icon(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          uri = reader.readCustomType<Uri>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
          dimension = reader.readObject<Dimension>(RESPONSE_FIELDS[2]) { reader -> Dimension(reader) }
      )
    }
  }

  /**
   * Size of the icon, with each side optional.
   */
  data class Dimension(
    val __typename: String,
    val width: Int?,
    val height: Int?
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("width", "width", null, true, null),
        ResponseField.forInt("height", "height", null, true, null)
      )

      /**
       * Width and height stay nullable Ints. Nothing here defaults them, so a caller sizing the
       * icon must handle null.
       */
      operator fun invoke(reader: ResponseReader): Dimension = Dimension(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          width = reader.readInt(RESPONSE_FIELDS[1]),
          height = reader.readInt(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * Two colour values for a category card.
   */
  data class CategoryColorInfo(
    val __typename: String,
    val main_card_color: String?,
    val bottom_color: String?
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("main_card_color", "main_card_color", null, true, null),
        ResponseField.forString("bottom_color", "bottom_color", null, true, null)
      )

      /**
       * The colours are kept as the raw strings the server sends; no parsing into colour values
       * happens here.
       */
      operator fun invoke(reader: ResponseReader): CategoryColorInfo = CategoryColorInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          main_card_color = reader.readString(RESPONSE_FIELDS[1]),
          bottom_color = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * Wrapper around a category's questions, shaped like ChallengeCategories.
   */
  data class Questions(
    val __typename: String,
    val nodes: List<Question>?
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("nodes", "nodes", null, true, null)
      )

      /**
       * Same list rule as the category nodes: a null list is allowed, but a null question inside
       * it throws.
       */
      operator fun invoke(reader: ResponseReader): Questions = Questions(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          nodes = reader.readList<Question>(RESPONSE_FIELDS[1]) { it.readObject<Question> { reader -> Question(reader) } }?.map { it!! }
      )
    }
  }

  /**
   * One question. Once parsed, possible_user_answers is never null, since its reader throws
   * otherwise.
   */
  data class Question(
    val __typename: String,
    val id: String?,
    val question_text: String?,
    val question_type_str: String?,
    val question_format: PostDisplayStyle?,
    val possible_user_answers: List<PossibleUserAnswer>,
    val possible_text_answers: List<String>?
  ) {
    companion object {
      /**
       * question_format is an enum field read as text, possible_user_answers is the one
       * non-optional list here, and question_type_str aliases question_type_string.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
        ResponseField.forString("question_text", "question_text", null, true, null),
        ResponseField.forString("question_type_str", "question_type_string", null, true, null),
        ResponseField.forEnum("question_format", "question_format", null, true, null),
        ResponseField.forList("possible_user_answers", "possible_user_answers", null, false, null),
        ResponseField.forList("possible_text_answers", "possible_text_answers", null, true, null)
      )

      /**
       * An absent question_format skips safeValueOf and stays null. possible_user_answers uses !!
       * twice, so a null list or a null answer both throw. possible_text_answers allows a null
       * list but no null strings.
       */
      operator fun invoke(reader: ResponseReader): Question = Question(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
          question_text = reader.readString(RESPONSE_FIELDS[2]),
          question_type_str = reader.readString(RESPONSE_FIELDS[3]),
          question_format = reader.readString(RESPONSE_FIELDS[4])?.let { PostDisplayStyle.safeValueOf(it) },
          possible_user_answers = reader.readList<PossibleUserAnswer>(RESPONSE_FIELDS[5]) { it.readObject<PossibleUserAnswer> { reader -> PossibleUserAnswer(reader) } }!!.map { it!! },
          possible_text_answers = reader.readList<String>(RESPONSE_FIELDS[6]) { it.readString() }?.map { it!! }
      )
    }
  }

  /**
   * One answer choice, shown as text, a photo, or both.
   */
  data class PossibleUserAnswer(
    val __typename: String,
    val id: String?,
    val text: String?,
    val photo: ProfilePicture?
  ) {
    companion object {
      /**
       * text and photo are aliases for the schema fields name and profile_picture.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
        ResponseField.forString("text", "name", null, true, null),
        ResponseField.forObject("photo", "profile_picture", null, true, null)
      )

      /**
       * Reads the four entries in order; photo descends into ProfilePicture, which decides whether
       * the Photo fields are present.
       */
      operator fun invoke(reader: ResponseReader): PossibleUserAnswer = PossibleUserAnswer(
          __typename = reader.readString(FIELDS[0])!!,
          id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
          text = reader.readString(FIELDS[2]),
          photo = reader.readObject<ProfilePicture>(FIELDS[3]) { reader -> ProfilePicture(reader) }
      )
    }
  }

  /**
   * image holds the Photo fields and stays null for any other picture type.
   */
  data class ProfilePicture(
    val __typename: String,
    val image: AsPhoto?
  ) {
    companion object {
      /**
       * Both entries use __typename. The first reads the type name; the second is a fragment entry
       * whose type condition limits it to Photo.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("Photo"))))
      )

      /**
       * The fragment reader hands AsPhoto the same reader, so id and uri are read from this
       * picture object itself, not from a nested one.
       */
      operator fun invoke(reader: ResponseReader): ProfilePicture = ProfilePicture(
          __typename = reader.readString(FIELDS[0])!!,
          image = reader.readFragment<AsPhoto>(FIELDS[1]) { reader -> AsPhoto(reader) }
      )
    }
  }

  /**
   * Photo-only fields of a profile picture, read through the fragment entry of ProfilePicture.
   */
  data class AsPhoto(
    val __typename: String,
    val id: String?,
    val uri: Uri?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
        ResponseField.forCustomType("uri", "uri", null, true, CustomType.URL, null)
      )

      /**
       * AsPhoto's __typename is required too, so a Photo without it throws here as well.
       */
      operator fun invoke(reader: ResponseReader): AsPhoto = AsPhoto(
          __typename = reader.readString(FIELDS[0])!!,
          id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
          uri = reader.readCustomType<Uri>(FIELDS[2] as ResponseField.CustomTypeField)
      )
    }
  }

  companion object {
    /**
     * This is the same name the document declares after query: TunedChallenge.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TunedChallenge"
    }

    /**
     * trimMargin strips everything up to each leading bar, then minify collapses the whitespace.
     * The selection set and its aliases must keep matching the field arrays above, or fields read
     * under a stale name come back missing and a required one throws.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query TunedChallenge @fb_owner(oncall: "npe3") {
        |  viewer {
        |    __typename
        |    space {
        |      __typename
        |      challenge_categories {
        |        __typename
        |        nodes {
        |          __typename
        |          id
        |          category_name
        |          category_description
        |          category_type_str: category_type_string
        |          icon {
        |            __typename
        |            uri
        |            dimension {
        |              __typename
        |              width
        |              height
        |            }
        |          }
        |          category_color_info {
        |            __typename
        |            main_card_color
        |            bottom_color
        |          }
        |          questions {
        |            __typename
        |            nodes {
        |              __typename
        |              id
        |              question_text
        |              question_type_str: question_type_string
        |              question_format
        |              possible_user_answers {
        |                __typename
        |                id
        |                text: name
        |                photo: profile_picture {
        |                  __typename
        |                  ... on Photo {
        |                    id
        |                    uri
        |                  }
        |                }
        |              }
        |              possible_text_answers
        |            }
        |          }
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin())
  }
}
