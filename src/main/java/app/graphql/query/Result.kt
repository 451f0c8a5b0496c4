/*
 * Holds a success value in Data or a failure in Error. Nothing lets each subtype fit any Result.
 */
package app.graphql.query

sealed class Result<out S, out E> {
    data class Data<out S>(
        val dataContext: S
    ) : Result<S, Nothing>()

    data class Error<out E>(
        val errorContext: E
    ) : Result<Nothing, E>()
}
