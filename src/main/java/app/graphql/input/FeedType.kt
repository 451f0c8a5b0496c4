package app.graphql.input

enum class FeedType(val value: String) : g.c.a.a.f {
  FEED("FEED"),

  TIMELINE("TIMELINE"),

  RECENTS_FEED("RECENTS_FEED"),

  /**
   * Constant for unknown enum values.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Returns the string given with the constant, e.g. RECENTS_FEED gives "RECENTS_FEED".
   */
  override fun d(): String = value
}
