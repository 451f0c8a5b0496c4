package app.graphql.input

import g.c.a.a.f

/**
 * Each constant carries its own name as rawValue, returned by d().
 */
enum class MusicProvider(val rawValue: String) : f {
  SPOTIFY("SPOTIFY"),
  APPLE_MUSIC("APPLE_MUSIC"),
  UNKNOWN__("UNKNOWN__");

  override fun d(): String = rawValue

  companion object {
  }
}
