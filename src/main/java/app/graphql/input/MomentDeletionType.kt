/*
 * Milestone deletion types: ONE, which MutationController sends on every delete, and UNKNOWN__,
 * which safeValueOf returns for any raw string that matches neither name.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class MomentDeletionType(override val rawValue: String) : EnumValue {
  ONE("ONE"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): MomentDeletionType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
