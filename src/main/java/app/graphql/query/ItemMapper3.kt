package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object ItemMapper3 : (ResponseReader) -> TunedLookbackCommentCreateMutation.Tuned_comment_create {
  override fun invoke(reader: ResponseReader): TunedLookbackCommentCreateMutation.Tuned_comment_create = TunedLookbackCommentCreateMutation.Tuned_comment_create(reader)
}
