/*
 * Enum of the kinds of response a challenge recipient can give, including NO_RESPONSE_YET.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class ChallengeResponseType(val value: String) : EnumValue {
    NO_RESPONSE_YET("NO_RESPONSE_YET"),
    VIDEO("VIDEO"),
    PHOTO("PHOTO"),
    TEXT("TEXT"),
    USER_OBJECT("USER_OBJECT"),
    UNKNOWN__("UNKNOWN__");

    override val rawValue: String
        get() {
            return value
        }
    companion object {
    /**
     * The match is exact and case-sensitive, so "video" gives UNKNOWN__ and never VIDEO.
     */
    fun safeValueOf(rawValue: String): ChallengeResponseType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
