/*
 * Enumerates app action values for GraphQL input, each constant holding its exact wire string,
 * with UNKNOWN__ catching strings not listed.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class AppAction(val value: String) : EnumValue {
  CHALLENGE("CHALLENGE"),

  PERSONA("PERSONA"),

  MUSIC("MUSIC"),

  MOOD("MOOD"),

  TIMELINE_STICKER("TIMELINE_STICKER"),

  TIMELINE_NOTE("TIMELINE_NOTE"),

  GREETING_CARD("GREETING_CARD"),

  SETTINGS("SETTINGS"),

  TIMELINE_NOTE_PHOTO("TIMELINE_NOTE_PHOTO"),

  TIMELINE_ADD_MOMENT("TIMELINE_ADD_MOMENT"),

  PHOTO_ALBUM("PHOTO_ALBUM"),

  UPDATE_TO("UPDATE_TO"),

  ALBUM_PASSCODE("ALBUM_PASSCODE"),

  PROMPT("PROMPT"),

  LOCATION_MEMORIES_OFF("LOCATION_MEMORIES_OFF"),

  NOISE_CANCELLED_CALL("NOISE_CANCELLED_CALL"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  override val rawValue: String
    get() = value

  companion object {
    /**
     * Case-sensitive scan of all constants: "MUSIC" gives MUSIC, while "music" or any unlisted
     * string gives UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): AppAction = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
