/*
 * Defines the action kinds exchanged with the GraphQL API. Each constant carries its wire string
 * as rawValue, and UNKNOWN__ is the fallback for strings that match no constant.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class ActionType2(override val rawValue: String) : EnumValue {
  RESPOND("RESPOND"),
  REACT("REACT"),
  VIEW("VIEW"),
  SET_MOOD("SET_MOOD"),
  DOWNLOAD("DOWNLOAD"),
  TAKE_SURVEY("TAKE_SURVEY"),
  VIEW_ALL_CHALLENGES("VIEW_ALL_CHALLENGES"),
  VIEW_MULTI_POSTS("VIEW_MULTI_POSTS"),
  VIEW_MOOD("VIEW_MOOD"),
  OPEN_PARTNER_SETTINGS("OPEN_PARTNER_SETTINGS"),
  OPEN_LIST("OPEN_LIST"),
  OPEN_HIGHLIGHT("OPEN_HIGHLIGHT"),
  OPEN_COMPOSER("OPEN_COMPOSER"),
  TRIGGER_UPDATE("TRIGGER_UPDATE"),
  OPEN_MILESTONE("OPEN_MILESTONE"),
  OPEN_PAST("OPEN_PAST"),
  OPEN_FUTURE("OPEN_FUTURE"),
  OPEN_PRESENT("OPEN_PRESENT"),
  OPEN_RITUAL_SETTINGS("OPEN_RITUAL_SETTINGS"),
  SPOTIFY_LOGIN("SPOTIFY_LOGIN"),
  RESEND_MATCH_REQUEST("RESEND_MATCH_REQUEST"),
  OPEN_TODAY_SECTION("OPEN_TODAY_SECTION"),
  OPEN_TIMELINE("OPEN_TIMELINE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans values() in order. An unmatched string such as "OPEN_SETTINGS" returns UNKNOWN__
     * instead of throwing the way valueOf would.
     */
    fun safeValueOf(rawValue: String): ActionType2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
