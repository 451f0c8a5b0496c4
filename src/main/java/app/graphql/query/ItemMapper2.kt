package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedCommentCreateMutation.Post] through its companion reader. */
object ItemMapper2 : (ResponseReader) -> TunedCommentCreateMutation.Post {
  override fun invoke(reader: ResponseReader): TunedCommentCreateMutation.Post = TunedCommentCreateMutation.Post(reader)
}
