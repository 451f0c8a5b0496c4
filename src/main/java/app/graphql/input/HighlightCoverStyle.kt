/*
 * Holds only UNKNOWN__, so safeValueOf returns UNKNOWN__ for every raw value, including the string
 * UNKNOWN__ itself.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class HighlightCoverStyle(override val rawValue: String) : EnumValue {
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): HighlightCoverStyle = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
