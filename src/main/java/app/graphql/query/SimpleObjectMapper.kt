package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads RESPONSE_FIELDS by index; !! throws if __typename is missing, while clientUuid is passed
 * on exactly as read.
 */
val SimpleObjectMapper: (ResponseReader) -> TunedDeleteChecklistMutation.DeleteList = { reader -> TunedDeleteChecklistMutation.DeleteList(reader) }
