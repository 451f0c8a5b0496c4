/*
 * Builds a StatusDetailInfo from a reader, with a non-null typename and the nested partner object
 * passed to ContainerMapper.
 */
package app.graphql.query

import app.challenge2.ContainerMapper
import app.challenge2.StatusDetailInfo
import com.apollographql.apollo.api.internal.ResponseReader

object StringFieldReader : Function1<ResponseReader, StatusDetailInfo> {
    override fun invoke(reader: ResponseReader): StatusDetailInfo {
        return StatusDetailInfo(
            __typename = reader.e(StatusDetailInfo.FIELDS[0])!!,
            partner = reader.c(StatusDetailInfo.FIELDS[1], ContainerMapper)
        )
    }
}
