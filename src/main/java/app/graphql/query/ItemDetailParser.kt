/*
 * Reads a ViewersPartner: typename, pushkey custom scalar, full name, pronoun converted to Gender,
 * and the moment_posts integer list.
 */
package app.graphql.query

import app.graphql.input.Gender
import app.graphql.query.TunedFeedQuery.ViewersPartner
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads TunedFeedQuery.ViewersPartner data.
 */
internal object ItemDetailParser : (ResponseReader) -> ViewersPartner {
  /**
   * A pronoun string that is present goes through Gender.safeValueOf; a missing one leaves
   * preferredPronoun null.
   */
  override fun invoke(reader: ResponseReader): ViewersPartner {
    // The moment_posts list and each of its entries are asserted non-null, so a missing list or a
    // null entry throws, while an empty list stays empty.
    return ViewersPartner(
        __typename = reader.readString(ViewersPartner.FIELDS[0])!!,
        pushkey = reader.readCustomType<kotlin.String>(ViewersPartner.FIELDS[1] as ResponseField.CustomTypeField),
        fullName = reader.readString(ViewersPartner.FIELDS[2]),
        preferredPronoun = reader.readString(ViewersPartner.FIELDS[3])?.let { Gender.safeValueOf(it) },
        moment_posts = reader.readList(ViewersPartner.FIELDS[4]) { reader ->
          reader.readInt()!!
        }!!.map { it!! }
    )
  }
}
