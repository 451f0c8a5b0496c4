package app.graphql.input

enum class ComposerAction(val value: String) : g.c.a.a.f {
  DEFAULT("DEFAULT"),

  NO_ACTION("NO_ACTION"),

  OPEN_COMPOSER("OPEN_COMPOSER"),

  OPEN_CARD_COMPOSER("OPEN_CARD_COMPOSER"),

  OPEN_NOTE_COMPOSER("OPEN_NOTE_COMPOSER"),

  OPEN_PHOTO_COMPOSER("OPEN_PHOTO_COMPOSER"),

  OPEN_MUSIC_COMPOSER("OPEN_MUSIC_COMPOSER"),

  OPEN_VOICE_COMPOSER("OPEN_VOICE_COMPOSER"),

  OPEN_STICKER_COMPOSER("OPEN_STICKER_COMPOSER"),

  OPEN_CHALLENGE_COMPOSER("OPEN_CHALLENGE_COMPOSER"),

  OPEN_GIF_COMPOSER("OPEN_GIF_COMPOSER"),

  OPEN_HIGHLGHTS_COMPOSER("OPEN_HIGHLGHTS_COMPOSER"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Returns the declared string, not the constant name, so renaming a constant alone never changes
   * what d returns.
   */
  override fun d(): String = value

  companion object
}
