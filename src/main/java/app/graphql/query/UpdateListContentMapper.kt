package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

val UpdateListContentMapper: (ResponseReader) -> TunedEditChecklistTitleMutation.EditList = { reader -> TunedEditChecklistTitleMutation.EditList(reader) }
