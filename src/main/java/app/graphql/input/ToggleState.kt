/*
 * Enum for on/off settings whose wire strings equal the constant names, with UNKNOWN__ catching
 * any other value.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class ToggleState(val value: String) : EnumValue {
    ENABLED("ENABLED"),
    DISABLED("DISABLED"),
    UNKNOWN__("UNKNOWN__");

  override val rawValue: String
    get() = value

    companion object {
    /**
     * Unmatched text, for example "enabled" in lower case, yields UNKNOWN__ instead of throwing as
     * valueOf would.
     */
    fun safeValueOf(rawValue: String): ToggleState = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
