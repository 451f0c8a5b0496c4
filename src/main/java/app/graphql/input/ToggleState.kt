package app.graphql.input

enum class ToggleState(val value: String) : g.c.a.a.f {
    ENABLED("ENABLED"),
    DISABLED("DISABLED"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Returns the exact string the settings marshaller writes through `?.d()`, so changing a value
     * changes what is sent.
     */
    override fun d(): String = value

    companion object
}
