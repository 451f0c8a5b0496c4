package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedEditChecklistTitleMutation.Data] through its companion reader. */
class MutationResponseMapper : ResponseFieldMapper<TunedEditChecklistTitleMutation.Data> {
  override fun map(responseReader: ResponseReader): TunedEditChecklistTitleMutation.Data = TunedEditChecklistTitleMutation.Data(responseReader)
}
