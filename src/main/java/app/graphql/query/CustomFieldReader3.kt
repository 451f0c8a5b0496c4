package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedUpdateLastSeenTimeMutation.SetLastSeenTimePayload] through its companion reader. */
object CustomFieldReader3 : (ResponseReader) -> TunedUpdateLastSeenTimeMutation.SetLastSeenTimePayload {
  override fun invoke(reader: ResponseReader): TunedUpdateLastSeenTimeMutation.SetLastSeenTimePayload = TunedUpdateLastSeenTimeMutation.SetLastSeenTimePayload(reader)
}
