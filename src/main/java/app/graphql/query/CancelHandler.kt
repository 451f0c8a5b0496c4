/*
 * Cancels the wrapped Apollo call whenever invoked, whatever cause is passed, including null.
 */
package app.graphql.query

import com.apollographql.apollo.ApolloCall

class CancelHandler(private val call: ApolloCall<*>) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
