/*
 * Maps a TunedBadge response root to Data by reading its nullable viewer object through
 * ViewerReader, which also reads the nested space.
 */
package app.graphql.query

import app.graphql.query.TunedBadgeQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class TunedBadgeDataMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data =
      Data(responseReader.readObject(Data.RESPONSE_FIELDS[0], ViewerReader))
}
