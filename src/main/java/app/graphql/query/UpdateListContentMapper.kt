package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedEditChecklistTitleMutation.EditList] through its companion reader. */
val UpdateListContentMapper: (ResponseReader) -> TunedEditChecklistTitleMutation.EditList = { reader -> TunedEditChecklistTitleMutation.EditList(reader) }
