/*
 * Wraps BasicFeedPost.fromReader as a function value and passes the reader through unchanged.
 */
package app.challenge2

import app.challenge2.ResponseReader

object FragmentReader : Function1<ResponseReader, BasicFeedPost> {
    override fun invoke(reader: ResponseReader): BasicFeedPost {
        return BasicFeedPost.fromReader(reader)
    }
}
