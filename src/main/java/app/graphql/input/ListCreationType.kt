package app.graphql.input

enum class ListCreationType(val value: String) : g.c.a.a.f {
  DEFAULT("DEFAULT"),

  SUGGESTED("SUGGESTED"),

  USER_CREATED("USER_CREATED"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Returns the string given with the constant, e.g. SUGGESTED gives "SUGGESTED".
   */
  override fun d(): String = value

  companion object
}
