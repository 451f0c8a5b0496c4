package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedPostCreateMutation.Post] through its companion reader. */
object TypenameAndObjectReader : (ResponseReader) -> TunedPostCreateMutation.Post {
  override fun invoke(reader: ResponseReader): TunedPostCreateMutation.Post = TunedPostCreateMutation.Post(reader)
}
