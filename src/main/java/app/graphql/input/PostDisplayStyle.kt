/*
 * Names the display styles a post can have, each sent or read by its rawValue.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

/**
 * Each rawValue equals its constant name.
 */
enum class PostDisplayStyle(override val rawValue: String) : EnumValue {
  DEFAULT("DEFAULT"),

  NORMAL("NORMAL"),

  YOU_OR_ME("YOU_OR_ME"),

  THIS_OR_THAT("THIS_OR_THAT"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is case-sensitive, so an unrecognised string, including lowercase "default", falls
     * back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PostDisplayStyle = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
