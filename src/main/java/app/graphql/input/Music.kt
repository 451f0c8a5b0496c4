/*
 * Holds only UNKNOWN__, so safeValueOf returns UNKNOWN__ for any raw value.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class Music(override val rawValue: String) : EnumValue {
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): Music = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
