package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * All parsing goes through BasicFeedPost's companion reader, so field order rules live there.
 */
object FragmentReader : Function1<ResponseReader, BasicFeedPost> {
    override fun invoke(reader: ResponseReader): BasicFeedPost {
        return BasicFeedPost.fromReader(reader)
    }
}
