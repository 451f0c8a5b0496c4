package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedLookbackCommentDeleteMutation.Tuned_comment_delete] through its companion reader. */
object CustomTypeReader : (ResponseReader) -> TunedLookbackCommentDeleteMutation.Tuned_comment_delete {
  override fun invoke(reader: ResponseReader): TunedLookbackCommentDeleteMutation.Tuned_comment_delete = TunedLookbackCommentDeleteMutation.Tuned_comment_delete(reader)
}
