/*
 * Enum of report reasons, sent as their rawValue strings; safeValueOf maps any string that equals
 * no rawValue exactly, for example "hate_speech", to UNKNOWN__.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class ReportingReason(val value: String) : EnumValue {
    HARASSMENT("HARASSMENT"),
    SUICIDE_OR_SELF_HARD("SUICIDE_OR_SELF_HARD"),
    SHARING_INAPPROPRIATE_THINGS("SHARING_INAPPROPRIATE_THINGS"),
    HATE_SPEECH("HATE_SPEECH"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__");

    override val rawValue: String
        get() {
            return value
        }

  companion object {
    fun safeValueOf(rawValue: String): ReportingReason = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
