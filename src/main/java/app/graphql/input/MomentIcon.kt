/*
 * Enum of icon names a moment can use, DEFAULT among them. safeValueOf does an exact,
 * case-sensitive match on rawValue and falls back to UNKNOWN__, so "star" yields UNKNOWN__ and not
 * STAR.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class MomentIcon(val value: String) : EnumValue {
    DEFAULT("DEFAULT"),
    BABY("BABY"),
    CAKE("CAKE"),
    CAR("CAR"),
    EDUCATION("EDUCATION"),
    FLAG("FLAG"),
    GAME("GAME"),
    HAPPY("HAPPY"),
    HEART("HEART"),
    HOUSE("HOUSE"),
    LOCATION("LOCATION"),
    STAR("STAR"),
    SUITCASE("SUITCASE"),
    UNKNOWN__("UNKNOWN__");

    override val rawValue: String
        get() {
            return value
        }
    companion object {
    fun safeValueOf(rawValue: String): MomentIcon = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
