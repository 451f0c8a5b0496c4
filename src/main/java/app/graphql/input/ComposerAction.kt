/*
 * Enumerates composer actions used in GraphQL input; each constant carries the exact string
 * written on the wire, and UNKNOWN__ catches anything unlisted.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class ComposerAction(val value: String) : EnumValue {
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

  override val rawValue: String
    get() = value

  companion object {
    /**
     * Case-sensitive scan in declaration order; a string with no exact match, such as
     * "open_composer", yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ComposerAction = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
