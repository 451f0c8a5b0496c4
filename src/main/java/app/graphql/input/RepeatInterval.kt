package app.graphql.input

import g.c.a.a.f

/**
 * d() exposes rawValue, and every rawValue here matches its constant's name.
 */
enum class RepeatInterval(val rawValue: String) : f {
    NO_REPEAT("NO_REPEAT"),

    WEEKLY("WEEKLY"),

    BI_WEEKLY("BI_WEEKLY"),

    MONTHLY("MONTHLY"),

    YEARLY("YEARLY"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    override fun d(): String = rawValue

    companion object
}
