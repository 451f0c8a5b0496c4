/*
 * GraphQL enum of repeat frequencies; each rawValue equals its constant's name.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class RepeatFrequency(override val rawValue: String) : EnumValue {
    NONE("NONE"),

    WEEKLY("WEEKLY"),

    DAILY("DAILY"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
    /**
     * Matching is exact and case-sensitive, so "weekly" or "MONTHLY" yields UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): RepeatFrequency = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
