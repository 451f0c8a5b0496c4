package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedDeleteChecklistMutation.DeleteList] through its companion reader. */
val SimpleObjectMapper: (ResponseReader) -> TunedDeleteChecklistMutation.DeleteList = { reader -> TunedDeleteChecklistMutation.DeleteList(reader) }
