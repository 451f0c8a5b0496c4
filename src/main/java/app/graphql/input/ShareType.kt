package app.graphql.input

enum class ShareType(val value: String) : g.c.a.a.f {
  DEFAULT("DEFAULT"),

  SHARE_CARD("SHARE_CARD"),

  SHARE_SONG_PLAYLIST("SHARE_SONG_PLAYLIST"),

  SHARE_NOTE("SHARE_NOTE"),

  SHARE_SNAPSHOT("SHARE_SNAPSHOT"),

  SHARE_HIGHLIGHTS("SHARE_HIGHLIGHTS"),

  SHARE_CHALLENGE("SHARE_CHALLENGE"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Returns the declared string; each constant's string matches its name, e.g. SHARE_NOTE gives
   * "SHARE_NOTE".
   */
  override fun d(): String = value

  companion object
}
