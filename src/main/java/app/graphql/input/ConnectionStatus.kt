package app.graphql.input

import g.c.a.a.f

/**
 * Each rawValue equals its constant's name, and d() returns it unchanged.
 */
enum class ConnectionStatus(val rawValue: String) : f {
  ACTIVE("ACTIVE"),
  EXPIRED("EXPIRED"),
  UNINITIATED("UNINITIATED"),
  UNKNOWN__("UNKNOWN__");

  override fun d(): String = rawValue

  companion object {
  }
}
