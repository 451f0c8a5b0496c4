/*
 * Enum of scopes sent as raw strings; safeValueOf maps any string matching no constant's rawValue
 * to UNKNOWN__ instead of throwing.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class ApplyScope(val value: String) : EnumValue {
    ONE("ONE"),
    ALL("ALL"),
    UNKNOWN__("UNKNOWN__");

    override val rawValue: String
        get() {
            return value
        }

  companion object {
    fun safeValueOf(rawValue: String): ApplyScope = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
