/*
 * Lists the list-item actions a request can name, each sent as its rawValue string.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

/**
 * Each rawValue equals its constant name, sent unchanged.
 */
enum class ListItemAction(override val rawValue: String) : EnumValue {
  INSERT_LIST_ITEM("INSERT_LIST_ITEM"),

  DELETE_LIST_ITEM("DELETE_LIST_ITEM"),

  EDIT_LIST_ITEM("EDIT_LIST_ITEM"),

  MARK_LIST_ITEM_COMPLETION("MARK_LIST_ITEM_COMPLETION"),

  REARRANGE_LIST_ITEMS("REARRANGE_LIST_ITEMS"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans values() in order, so any unmatched string, say "MOVE_ITEM", yields UNKNOWN__ instead
     * of throwing.
     */
    fun safeValueOf(rawValue: String): ListItemAction = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
