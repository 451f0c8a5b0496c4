/*
 * Maps the access token operation GraphQL enum to Kotlin constants, each sending its rawValue.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class AccessTokenOperation(override val rawValue: String) : EnumValue {
  GET_ACCESS_TOKEN("GET_ACCESS_TOKEN"),
  REFRESH_ACCESS_TOKEN("REFRESH_ACCESS_TOKEN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matches rawValue exactly and case-sensitively; an unmatched string returns UNKNOWN__ instead
     * of throwing.
     */
    fun safeValueOf(rawValue: String): AccessTokenOperation = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
