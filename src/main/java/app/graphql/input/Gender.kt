package app.graphql.input

enum class Gender(val value: String) : g.c.a.a.f {
  FEMALE("FEMALE"),

  MALE("MALE"),

  NEUTRAL("NEUTRAL"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Returns the string each constant was declared with, which matches its name.
   */
  override fun d(): String = value

  companion object
}
