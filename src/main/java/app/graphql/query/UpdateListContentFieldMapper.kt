package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [UpdateChecklistContentMutation.UpdateListContent] through its companion reader. */
val UpdateListContentFieldMapper: (ResponseReader) -> UpdateChecklistContentMutation.UpdateListContent = { reader -> UpdateChecklistContentMutation.UpdateListContent(reader) }
