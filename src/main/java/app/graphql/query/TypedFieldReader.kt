package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedCommentCreateMutation.TunedCommentCreate] through its companion reader. */
internal val TypedFieldReader: (ResponseReader) -> TunedCommentCreateMutation.TunedCommentCreate = { reader -> TunedCommentCreateMutation.TunedCommentCreate(reader) }
