package app.graphql.input

import g.c.a.a.f

/**
 * d() returns rawValue unchanged, so each string must match exactly.
 */
enum class RelationshipAction(val rawValue: String) : f {
  END_RELATIONSHIP("END_RELATIONSHIP"),

  DELETE_ACCOUNT("DELETE_ACCOUNT"),

  DELETE_ACCOUNT_ON_UNMATCH("DELETE_ACCOUNT_ON_UNMATCH"),

  UNKNOWN__("UNKNOWN__");

  override fun d(): String = rawValue

  companion object {

  }
}
