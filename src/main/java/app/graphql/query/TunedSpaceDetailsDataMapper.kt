package app.graphql.query

import app.graphql.query.TunedSpaceDetailsQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the only top-level field, index 0 of Data.RESPONSE_FIELDS, through
 * the Viewer companion reader.
 */
internal class TunedSpaceDetailsDataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data =
            Data(responseReader.readObject(Data.RESPONSE_FIELDS[0]) { reader -> TunedSpaceDetailsQuery.Viewer(reader) })
}
