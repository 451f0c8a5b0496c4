package app.settings

import app.graphql.query.TunedRitualFrequencyQuery
import app.graphql.query.await
import app.graphql.query.toDomain
import app.paging.Resource

suspend fun SettingsRepository.fetchChallengeFrequency() {
    // Loading is set first, so observers see it while the query is awaited.
    userDetailsState.value = Resource.Loading
    // The result, data or error, replaces Loading.
    userDetailsState.value = apolloClient.query(TunedRitualFrequencyQuery()).await().toDomain(ChallengeFrequencyMapper::map)
}
