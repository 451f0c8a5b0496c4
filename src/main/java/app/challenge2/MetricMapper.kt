package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

/**
 * Builds a Metric. rating is read as Double and both counts as Int, all nullable, so absent values
 * stay null.
 */
class MetricMapper : Lambda<CommentFragment.Video_info>(1), (ResponseReader) -> CommentFragment.Video_info {
    override fun invoke(reader: ResponseReader): CommentFragment.Video_info {
        val __typename = reader.readString(CommentFragment.Video_info.FIELDS[0])!!
        val rating = reader.readDouble(CommentFragment.Video_info.FIELDS[1])
        val votesCount = reader.readInt(CommentFragment.Video_info.FIELDS[2])
        val reviewsCount = reader.readInt(CommentFragment.Video_info.FIELDS[3])
        return CommentFragment.Video_info(__typename, rating, votesCount, reviewsCount)
    }

    companion object {
        @JvmField
        val INSTANCE = MetricMapper()
    }
}
