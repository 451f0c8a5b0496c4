/*
 * Enumerates share kinds for GraphQL input, each constant holding its wire string; safeValueOf
 * scans all constants case-sensitively, so "SHARE_NOTE" gives SHARE_NOTE and "share_note" gives
 * UNKNOWN__.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class ShareType(val value: String) : EnumValue {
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

  override val rawValue: String
    get() = value

  companion object {
    fun safeValueOf(rawValue: String): ShareType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
