package app.graphql.input

import com.apollographql.apollo.api.EnumValue

/**
 * Each constant carries its own name as rawValue.
 */
enum class MusicProvider(override val rawValue: String) : EnumValue {
  SPOTIFY("SPOTIFY"),
  APPLE_MUSIC("APPLE_MUSIC"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): MusicProvider = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
