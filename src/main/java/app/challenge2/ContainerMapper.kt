/*
 * Reads a StatusDetailInfo.Container by passing the reader for each of its three nested objects to
 * its own mapper (HeaderMapper, FooterMapper, ContentMapper).
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

object ContainerMapper : (ResponseReader) -> StatusDetailInfo.Container {
    override fun invoke(reader: ResponseReader): StatusDetailInfo.Container {
        val fields = StatusDetailInfo.Container.FIELDS
        // Only the string at index 0 is forced with !!, so it throws when absent; the nested
        // objects come back nullable.
        return StatusDetailInfo.Container(
            reader.readString(fields[0])!!,
            reader.readObject(fields[1], HeaderMapper),
            reader.readObject(fields[2], FooterMapper),
            reader.readObject(fields[3], ContentMapper)
        )
    }
}
