package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads a post's typename together with its BasicFeedPost fragment. */
object TypenameAndObjectReader : (ResponseReader) -> TunedPostCreateMutation.Post {
  override fun invoke(reader: ResponseReader): TunedPostCreateMutation.Post = TunedPostCreateMutation.Post(reader)
}
