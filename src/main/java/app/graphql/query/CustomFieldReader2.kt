package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedCommentCreateMutation.TunedCommentCreate] through its companion reader. */
object CustomFieldReader2 : (ResponseReader) -> TunedCommentCreateMutation.TunedCommentCreate {
  override fun invoke(reader: ResponseReader): TunedCommentCreateMutation.TunedCommentCreate = TunedCommentCreateMutation.TunedCommentCreate(reader)
}
