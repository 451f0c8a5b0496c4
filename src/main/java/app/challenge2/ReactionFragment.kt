/*
 * Holds a reaction record parsed from a response. RESPONSE_FIELDS lists each field's name, type
 * and optionality, and read pulls the values from a ResponseReader by index in that same order.
 * The nested Owner is parsed through OwnerReader, and Owner's own invoke repeats the same reads.
 * Reordering either array would shift every index-based read that uses it.
 */
package app.challenge2

import app.graphql.input.CustomType
import app.graphql.input.Mood
import com.apollographql.apollo.api.ResponseField
import app.challenge2.ResponseReader

data class ReactionFragment(
  val __typename: String,
  val id: String?,
  val owner: Owner?,
  val reaction_type: Mood?
) {

  companion object {
    @JvmField
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
      ResponseField.forObject("owner", "owner", null, true, null),
      ResponseField.forEnum("reaction_type", "reaction_type", null, true, null)
    )

    @JvmStatic
    fun read(reader: ResponseReader): ReactionFragment {
      val fields = RESPONSE_FIELDS
      val __typename = reader.readString(fields[0])!!
      val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)
      val owner = reader.readObject(fields[2], OwnerReader)
      // Raw values without a matching constant fall back to UNKNOWN__
      val reaction_type = reader.readString(fields[3])?.let { rawValue ->
        Mood.values().firstOrNull { it.rawValue == rawValue } ?: Mood.UNKNOWN__
      }
      return ReactionFragment(__typename, id, owner, reaction_type)
    }
  }

  data class Owner(
    val __typename: String,
    val id: String?,
    val is_viewer: Boolean?
  ) {

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
        ResponseField.forBoolean("is_viewer", "is_viewer", null, true, null)
      )

      /**
       * Lets Owner(reader) parse an owner directly. Only __typename is asserted non-null; id and
       * is_viewer may be null.
       */
      operator fun invoke(reader: ResponseReader): Owner = Owner(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
          is_viewer = reader.readBoolean(RESPONSE_FIELDS[2])
      )
    }
  }
}
