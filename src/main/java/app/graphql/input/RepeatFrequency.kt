package app.graphql.input

import g.c.a.a.f

/**
 * This is a separate type from RepeatInterval, although both define a WEEKLY constant.
 */
enum class RepeatFrequency(val rawValue: String) : f {
    NONE("NONE"),

    WEEKLY("WEEKLY"),

    DAILY("DAILY"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    override fun d(): String = rawValue

    companion object
}
