package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads UpdateListContent.FIELDS by index, so the order __typename, client_mutation_id, list must
 * not change.
 */
val UpdateListContentFieldMapper: (ResponseReader) -> UpdateChecklistContentMutation.UpdateListContent = { reader -> UpdateChecklistContentMutation.UpdateListContent(reader) }
