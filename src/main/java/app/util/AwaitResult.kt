package app.util

import app.graphql.query.DataResponse
import app.graphql.query.ErrorResult
import app.graphql.query.Result
import app.graphql.query.await
import com.apollographql.apollo.ApolloCall

/** Runs the call; the same as [await], for callers that pass the call in. */
suspend fun <T> awaitResult(call: ApolloCall<T>): Result<DataResponse<T>, ErrorResult> = call.await()
