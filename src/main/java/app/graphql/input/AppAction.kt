package app.graphql.input

enum class AppAction(val value: String) : g.c.a.a.f {
  OPEN_CAMERA("OPEN_CAMERA"),

  OPEN_CHALLENGE("OPEN_CHALLENGE"),

  OPEN_GIF("OPEN_GIF"),

  OPEN_HIGHLIGHT("OPEN_HIGHLIGHT"),

  OPEN_MILESTONE("OPEN_MILESTONE"),

  OPEN_MOOD("OPEN_MOOD"),

  OPEN_MUSIC("OPEN_MUSIC"),

  OPEN_LIST("OPEN_LIST"),

  OPEN_NOTE("OPEN_NOTE"),

  OPEN_VOICE("OPEN_VOICE"),

  OPEN_PARTNER_SETTINGS("OPEN_PARTNER_SETTINGS"),

  OPEN_STICKERS("OPEN_STICKERS"),

  OPEN_CARDS("OPEN_CARDS"),

  SET_RITUAL("SET_RITUAL"),

  ADD_FB_IG("ADD_FB_IG"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Returns the declared string rather than the name, so a renamed constant keeps its string
   * unless that changes too.
   */
  override fun d(): String = value

  companion object
}
