package app.graphql.input

import g.c.a.a.f

enum class AccessTokenOperation(val rawValue: String) : f {
  GET_ACCESS_TOKEN("GET_ACCESS_TOKEN"),
  REFRESH_ACCESS_TOKEN("REFRESH_ACCESS_TOKEN"),
  UNKNOWN__("UNKNOWN__");

  /**
   * Returns rawValue, so renaming a constant leaves its sent string unchanged.
   */
  override fun d(): String = rawValue
}
