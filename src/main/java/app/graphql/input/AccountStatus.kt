package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class AccountStatus(override val rawValue: String) : EnumValue {
  SIGNED_UP("SIGNED_UP"),

  MATCHED("MATCHED"),

  UNMATCHED("UNMATCHED"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /** The id the REST login answers as account_status_id (0: no status yet). */
  val id: Int
    get() = when (this) {
      SIGNED_UP -> 1
      MATCHED -> 2
      UNMATCHED -> 3
      UNKNOWN__ -> 0
    }

  companion object {
    fun safeValueOf(rawValue: String): AccountStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
