/*
 * Names the relationship actions a request can carry, each sent as its rawValue.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

/**
 * Each string must match exactly.
 */
enum class RelationshipAction(override val rawValue: String) : EnumValue {
  END_RELATIONSHIP("END_RELATIONSHIP"),

  DELETE_ACCOUNT("DELETE_ACCOUNT"),

  DELETE_ACCOUNT_ON_UNMATCH("DELETE_ACCOUNT_ON_UNMATCH"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lookup needs the exact string, so anything else, such as "end_relationship", becomes
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RelationshipAction = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
