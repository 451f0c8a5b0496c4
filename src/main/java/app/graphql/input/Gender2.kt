package app.graphql.input

import g.c.a.a.f

/**
 * UNKNOWN and UNKNOWN__ are distinct constants with distinct raw values.
 */
enum class Gender2(val rawValue: String) : f {
  UNKNOWN("UNKNOWN"),
  FEMALE("FEMALE"),
  MALE("MALE"),
  NEUTER("NEUTER"),
  UNKNOWN__("UNKNOWN__");

  override fun d(): String = rawValue
}
