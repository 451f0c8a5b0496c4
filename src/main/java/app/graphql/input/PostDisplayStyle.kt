package app.graphql.input

import g.c.a.a.f

/**
 * Each rawValue equals its constant name, and d() returns that string.
 */
enum class PostDisplayStyle(val rawValue: String) : f {
  DEFAULT("DEFAULT"),

  NORMAL("NORMAL"),

  YOU_OR_ME("YOU_OR_ME"),

  THIS_OR_THAT("THIS_OR_THAT"),

  UNKNOWN__("UNKNOWN__");

  override fun d(): String = rawValue

  companion object {

  }
}
