/*
 * Turns an Apollo callback into a single resumption of a suspended coroutine carrying a Result. A
 * failure becomes ApolloExceptionErrorResult. A response is split by error severity: a critical
 * error wins over any data, data that has only non-critical errors succeeds and carries those
 * errors, and a response with no data and no critical error gives DataErrorResult.
 */
package app.graphql.query

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ResponseCallback<T>(
    private val channel: CancellableContinuation<Result<DataResponse<T>, ErrorResult>>,
) : ApolloCall.Callback<T>() {

    /**
     * Guards against resuming the continuation twice, which throws; only the first of onFailure or
     * onResponse has any effect.
     */
    private val called = AtomicBoolean(false)

    override fun onFailure(e: ApolloException) {
        if (!called.getAndSet(true)) channel.resume(
            Result.Error(ErrorResult.ApolloExceptionErrorResult(e))
        )
    }

    override fun onResponse(response: Response<T>) {
        if (!called.getAndSet(true)) {
            val data: T? = response.data
            val errors: List<Error>? = response.errors
            // Only errors flagged CRITICAL fail the call; the others are passed on with the data.
            val (critical: List<Error>?, nonCritical: List<Error>?) =
                if (errors == null) Pair(null, null)
                else errors.partition { it.customAttributes["severity"] == "CRITICAL" }

            // Example: errors [warning W, critical A, critical B] give critical [A, B] and
            // nonCritical [W], and only A is reported.
            val error: Error? = critical?.firstOrNull()
            val result: Result<DataResponse<T>, ErrorResult> =
                if (critical == null || error == null)
                    if (data != null) Result.Data(
                        DataResponse(data, nonCritical, response.isFromCache, response))
                    else {
                        Result.Error(ErrorResult.DataErrorResult)
                    }
                else {
                    Result.Error(ErrorResult.ApplicationErrorResult(error))
                }
            channel.resume(result)
        }
    }
}
