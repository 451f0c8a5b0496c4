/*
 * Maps a ritual frequency query response to its RepeatFrequency, falling back to UNKNOWN__ when
 * viewer or space is null.
 */
package app.settings

import app.graphql.input.RepeatFrequency
import app.graphql.query.DataResponse
import app.graphql.query.TunedRitualFrequencyQuery

object ChallengeFrequencyMapper {
    fun map(data: DataResponse<TunedRitualFrequencyQuery.Data>): RepeatFrequency =
        data.data.viewer?.space?.ritual_frequency ?: RepeatFrequency.UNKNOWN__
}
