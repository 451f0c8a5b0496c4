package app.graphql.query

import app.paging.Resource
import com.apollographql.apollo.ApolloCall
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs the call and folds Apollo's response into a Result through ResponseCallback: data (with
 * any non-critical errors) as Data; a critical error, missing data or an ApolloException as Error.
 */
suspend fun <T> ApolloCall<T>.await(): Result<DataResponse<T>, ErrorResult> =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        enqueue(ResponseCallback(continuation))
    }

/**
 * Maps the data of a Data result; an Error becomes its error name.
 */
fun <T, R> Result<DataResponse<T>, ErrorResult>.mapData(transform: (DataResponse<T>) -> R): Result<R, String> =
    when (this) {
        is Result.Data -> Result.Data(transform(dataContext))
        is Result.Error -> Result.Error(errorContext.errorName())
    }

/**
 * Maps a Data result to Content; an Error, or data the mapper can't use, becomes Error.
 */
fun <T, R : Any> Result<DataResponse<T>, ErrorResult>.asResource(mapper: (DataResponse<T>) -> R?): Resource<R> =
    when (this) {
        is Result.Data -> mapper(dataContext)?.let { Resource.Content(it) } ?: Resource.Error("No data")
        is Result.Error -> Resource.Error(errorContext.errorName())
    }
