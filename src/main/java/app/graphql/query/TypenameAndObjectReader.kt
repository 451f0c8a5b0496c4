/*
 * Builds a PostQuery.Post from one response object. The typename is read first, then the fragment
 * is handed to ResponseDataReader.
 */
package app.graphql.query

import app.graphql.query.PostQuery.Post
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads a post's typename together with its BasicFeedPost fragment. */
object TypenameAndObjectReader : (ResponseReader) -> Post {
    override fun invoke(reader: ResponseReader): Post {
        // Both reads end in !!, so a null typename or a null from readFragment throws
        // NullPointerException.
        return Post(
                __typename = reader.readString(Post.RESPONSE_FIELDS[0])!!,
                fragments = Post.Fragments(
                        basicFeedPost = reader.readFragment(Post.Fragments.RESPONSE_FIELDS[0], ResponseDataReader)!!
                )
        )
    }
}
