/*
 * Reads BasicFeedPost.Metrics from a required string, two integers and a double, each at the
 * matching index of Metrics.FIELDS; only the string is forced with !!.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader

object MetricsMapper : (ResponseReader) -> BasicFeedPost.Metrics {
    override fun invoke(reader: ResponseReader): BasicFeedPost.Metrics {
        val fields = BasicFeedPost.Metrics.FIELDS
        return BasicFeedPost.Metrics(
            reader.readString(fields[0])!!,
            reader.readInt(fields[1]),
            reader.readInt(fields[2]),
            reader.readDouble(fields[3])
        )
    }
}
