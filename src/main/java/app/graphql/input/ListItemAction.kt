package app.graphql.input

import g.c.a.a.f

/**
 * Each rawValue equals its constant name, and d() exposes that string unchanged.
 */
enum class ListItemAction(val rawValue: String) : f {
  INSERT_LIST_ITEM("INSERT_LIST_ITEM"),

  DELETE_LIST_ITEM("DELETE_LIST_ITEM"),

  EDIT_LIST_ITEM("EDIT_LIST_ITEM"),

  MARK_LIST_ITEM_COMPLETION("MARK_LIST_ITEM_COMPLETION"),

  REARRANGE_LIST_ITEMS("REARRANGE_LIST_ITEMS"),

  UNKNOWN__("UNKNOWN__");

  override fun d(): String = rawValue
}
