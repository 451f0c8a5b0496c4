/*
 * Turns one response object into a ListItemData, reading its fields by position in
 * ListItemData.FIELDS.
 */
package app.graphql.query

import app.graphql.input.AccountStatus
import app.graphql.input.Gender
import app.graphql.query.ListItemOperation.ListItemData
import com.apollographql.apollo.api.internal.ResponseReader

val ChecklistItemMapper: (ResponseReader) -> ListItemData = { reader ->
  with(ListItemData) {
    // The typename must be present and a null here throws, while the other three values may stay
    // null.
    val typename = reader.readString(FIELDS[0])!!
    val id = reader.readString(FIELDS[1])
    val gender = reader.readString(FIELDS[2])?.let { Gender.safeValueOf(it) }
    val account_status = reader.readString(FIELDS[3])?.let { AccountStatus.safeValueOf(it) }
    ListItemData(typename, id, gender, account_status)
  }
}
