package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [TunedSpaceDetailsQuery.Data] through its companion reader. */
internal class TunedSpaceDetailsDataMapper : ResponseFieldMapper<TunedSpaceDetailsQuery.Data> {
  override fun map(responseReader: ResponseReader): TunedSpaceDetailsQuery.Data = TunedSpaceDetailsQuery.Data(responseReader)
}
