/*
 * Enumerates list creation kinds as GraphQL input strings; safeValueOf matches case-sensitively
 * and returns UNKNOWN__ when no constant's rawValue equals the input.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class ListCreationType(val value: String) : EnumValue {
  DEFAULT("DEFAULT"),

  SUGGESTED("SUGGESTED"),

  USER_CREATED("USER_CREATED"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  override val rawValue: String
    get() = value

  companion object {
    fun safeValueOf(rawValue: String): ListCreationType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
