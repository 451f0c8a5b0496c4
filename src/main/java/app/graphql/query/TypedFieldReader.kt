package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only __typename is cast to non-null String, so a missing one throws, while client_mutation_id
 * may be null.
 */
internal val TypedFieldReader: (ResponseReader) -> TunedCommentCreateMutation.TunedCommentCreate = { reader -> TunedCommentCreateMutation.TunedCommentCreate(reader) }
