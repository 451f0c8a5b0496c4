package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedCommentDeleteMutation.Post] through its companion reader. */
object ItemMapper : (ResponseReader) -> TunedCommentDeleteMutation.Post {
  override fun invoke(reader: ResponseReader): TunedCommentDeleteMutation.Post = TunedCommentDeleteMutation.Post(reader)
}
