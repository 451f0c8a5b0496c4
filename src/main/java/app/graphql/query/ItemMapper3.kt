package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedLookbackCommentCreateMutation.Tuned_comment_create] through its companion reader. */
object ItemMapper3 : (ResponseReader) -> TunedLookbackCommentCreateMutation.Tuned_comment_create {
  override fun invoke(reader: ResponseReader): TunedLookbackCommentCreateMutation.Tuned_comment_create = TunedLookbackCommentCreateMutation.Tuned_comment_create(reader)
}
