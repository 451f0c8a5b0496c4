package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the three fields by index. Index 0 must be present or !! throws. Index 1 must be a
 * CustomTypeField or the cast fails.
 */
object CustomFieldReader2 : (ResponseReader) -> TunedCommentCreateMutation.TunedCommentCreate {
  override fun invoke(reader: ResponseReader): TunedCommentCreateMutation.TunedCommentCreate = TunedCommentCreateMutation.TunedCommentCreate(reader)
}
