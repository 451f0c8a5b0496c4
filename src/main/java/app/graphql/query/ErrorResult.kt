/*
 * Models the three ways a GraphQL call can fail: an error the server returned, an Apollo client
 * exception, or a data problem, each with a fixed label from errorName.
 */
package app.graphql.query

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.exception.ApolloException

sealed class ErrorResult {
  class ApplicationErrorResult(
          val error: Error
  ) : ErrorResult()
  class ApolloExceptionErrorResult(
          exception: ApolloException
  ) : ErrorResult()
  object DataErrorResult : ErrorResult()
  fun errorName() = when (this) {
    is ApplicationErrorResult -> "ApplicationError"
    is DataErrorResult -> "DataError"
    is ApolloExceptionErrorResult -> "ApolloExceptionError"
  }
}
