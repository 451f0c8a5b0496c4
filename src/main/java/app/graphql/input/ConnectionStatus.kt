/*
 * Represents a connection's status as a GraphQL enum with three known states and an UNKNOWN__
 * fallback.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

/**
 * Each rawValue equals its constant's name, sent unchanged.
 */
enum class ConnectionStatus(override val rawValue: String) : EnumValue {
  ACTIVE("ACTIVE"),
  EXPIRED("EXPIRED"),
  UNINITIATED("UNINITIATED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Linear, case-sensitive lookup: for example "active" matches nothing and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ConnectionStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
