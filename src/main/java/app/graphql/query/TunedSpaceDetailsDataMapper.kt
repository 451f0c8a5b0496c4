package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the only top-level field, index 0 of Data.RESPONSE_FIELDS, through
 * TunedSpaceDetailsViewerReader.
 */
internal class TunedSpaceDetailsDataMapper : ResponseFieldMapper<TunedSpaceDetailsQuery.Data> {
  override fun map(responseReader: ResponseReader): TunedSpaceDetailsQuery.Data = TunedSpaceDetailsQuery.Data(responseReader)
}
