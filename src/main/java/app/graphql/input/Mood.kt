/*
 * Lists the mood values the GraphQL schema exchanges as strings, with UNKNOWN__ reserved for
 * unrecognized ones.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class Mood(override val rawValue: String) : EnumValue {
  LOVE("LOVE"),
  SAD("SAD"),
  ANGRY("ANGRY"),
  HAPPY("HAPPY"),
  SURPRISE("SURPRISE"),
  HORNY("HORNY"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
