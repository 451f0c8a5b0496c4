/*
 * Holds either a computed value or the Throwable of a failure, matched exhaustively with when.
 */
package app.dialog

sealed class Result<out V> {

    class Success<out V>(val value: V) : Result<V>()

    class Failure<out V>(val exception: Throwable) : Result<V>()
}
