package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object ItemMapper : (ResponseReader) -> TunedCommentDeleteMutation.Post {
  override fun invoke(reader: ResponseReader): TunedCommentDeleteMutation.Post = TunedCommentDeleteMutation.Post(reader)
}
