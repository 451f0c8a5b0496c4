package app.util.networkload

import app.graphql.query.DataResponse
import app.graphql.query.ErrorResult
import app.graphql.query.Result

/** A value loaded from the network: still loading, loaded, or failed with a message. */
sealed class NetworkResource<out T> {
    object Loading : NetworkResource<Nothing>()

    data class Success<out T>(val data: T) : NetworkResource<T>()

    data class Error(val message: String) : NetworkResource<Nothing>()
}

/** Maps a GraphQL result; data that maps to null counts as an error. */
fun <T, R : Any> Result<DataResponse<T>, ErrorResult>.toNetworkResource(
    transform: (DataResponse<T>) -> R?
): NetworkResource<R> =
    when (this) {
        is Result.Data -> transform(dataContext)?.let { NetworkResource.Success(it) }
            ?: NetworkResource.Error(ErrorResult.DataErrorResult.errorName())
        is Result.Error -> NetworkResource.Error(errorContext.errorName())
    }
