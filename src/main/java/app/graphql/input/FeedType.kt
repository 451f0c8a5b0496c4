/*
 * Enumerates feed kinds for GraphQL input with their wire strings; safeValueOf returns the exact
 * case-sensitive match, or UNKNOWN__ for anything else.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class FeedType(val value: String) : EnumValue {
  FEED("FEED"),

  TIMELINE("TIMELINE"),

  RECENTS_FEED("RECENTS_FEED"),

  /**
   * Constant for unknown enum values.
   */
  UNKNOWN__("UNKNOWN__");

  override val rawValue: String
    get() = value

  companion object {
    fun safeValueOf(rawValue: String): FeedType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
