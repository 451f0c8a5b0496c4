/*
 * Lists the gender enum constants; UNKNOWN is a regular value, while safeValueOf returns UNKNOWN__
 * for any unmatched string.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class Gender2(override val rawValue: String) : EnumValue {
  UNKNOWN("UNKNOWN"),
  FEMALE("FEMALE"),
  MALE("MALE"),
  NEUTER("NEUTER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): Gender2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
