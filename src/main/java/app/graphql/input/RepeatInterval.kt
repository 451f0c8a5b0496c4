package app.graphql.input

import com.apollographql.apollo.api.EnumValue

/**
 * Every rawValue here matches its constant's name.
 */
enum class RepeatInterval(override val rawValue: String) : EnumValue {
    NO_REPEAT("NO_REPEAT"),

    WEEKLY("WEEKLY"),

    BI_WEEKLY("BI_WEEKLY"),

    MONTHLY("MONTHLY"),

    YEARLY("YEARLY"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
    fun safeValueOf(rawValue: String): RepeatInterval = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
