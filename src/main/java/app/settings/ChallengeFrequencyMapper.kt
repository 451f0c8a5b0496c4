package app.settings

import app.graphql.input.RepeatFrequency
import app.graphql.query.ResponseData
import app.graphql.query.TunedRitualFrequencyQuery

object ChallengeFrequencyMapper {
    /**
     * A missing viewer, space or frequency maps to UNKNOWN__ rather than null.
     */
    fun map(data: ResponseData<TunedRitualFrequencyQuery.Data>): RepeatFrequency =
        data.dataContext.viewer?.space?.ritualFrequency ?: RepeatFrequency.UNKNOWN__
}
