/*
 * Reads a CommentFragment.Metric: a required type name, a Double rating and two Int counts, passed
 * to the constructor in FIELDS order.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class MetricMapper : Lambda<CommentFragment.Metric>(1), (ResponseReader) -> CommentFragment.Metric {
    override fun invoke(reader: ResponseReader): CommentFragment.Metric {
        val __typename = reader.readString(CommentFragment.Metric.FIELDS[0])!!
        val rating = reader.readDouble(CommentFragment.Metric.FIELDS[1])
        // Counts are read as Int and kept nullable, so an absent votesCount or reviewsCount
        // becomes null rather than zero.
        val votesCount = reader.readInt(CommentFragment.Metric.FIELDS[2])
        val reviewsCount = reader.readInt(CommentFragment.Metric.FIELDS[3])
        return CommentFragment.Metric(__typename, rating, votesCount, reviewsCount)
    }

    companion object {
        @JvmField
        val INSTANCE = MetricMapper()
    }
}
