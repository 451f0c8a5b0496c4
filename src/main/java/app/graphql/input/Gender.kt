/*
 * Enumerates gender values for GraphQL input; safeValueOf("MALE") gives MALE, while an unlisted or
 * lower-case string gives UNKNOWN__.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class Gender(val value: String) : EnumValue {
  FEMALE("FEMALE"),

  MALE("MALE"),

  NEUTRAL("NEUTRAL"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  override val rawValue: String
    get() = value

  companion object {
    fun safeValueOf(rawValue: String): Gender = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
