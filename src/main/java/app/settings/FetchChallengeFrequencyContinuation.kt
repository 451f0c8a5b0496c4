/*
 * Loads the ritual frequency into userDetailsState, publishing Loading first and then Content
 * built by ChallengeFrequencyMapper or Error.
 */
package app.settings

import app.graphql.query.DataResponse
import app.graphql.query.ErrorResult
import app.graphql.query.Result
import app.graphql.query.TunedRitualFrequencyQuery
import app.graphql.query.await
import app.paging.Resource

suspend fun SettingsRepository.fetchChallengeFrequency() {
    userDetailsState.value = Resource.Loading
    userDetailsState.value = apolloClient.query(TunedRitualFrequencyQuery()).await().toDomain(ChallengeFrequencyMapper::map)
}

/**
 * Data results pass through the supplied mapper into Resource.Content, and Error results become
 * Resource.Error carrying errorName().
 */
private fun <T, R : Any> Result<DataResponse<T>, ErrorResult>.toDomain(map: (DataResponse<T>) -> R): Resource<R> =
    when (this) {
        is Result.Data -> Resource.Content(map(dataContext))
        is Result.Error -> Resource.Error(errorContext.errorName())
    }
