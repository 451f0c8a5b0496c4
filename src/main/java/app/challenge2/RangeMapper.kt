package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

/**
 * value and displayValue are both read as nullable Int. Only a missing __typename fails the parse.
 */
class RangeMapper : Lambda<CommentFragment.Dimension>(1), (ResponseReader) -> CommentFragment.Dimension {
    override fun invoke(reader: ResponseReader): CommentFragment.Dimension {
        val __typename = reader.readString(CommentFragment.Dimension.FIELDS[0])!!
        val value = reader.readInt(CommentFragment.Dimension.FIELDS[1])
        val displayValue = reader.readInt(CommentFragment.Dimension.FIELDS[2])
        return CommentFragment.Dimension(__typename, value, displayValue)
    }

    companion object {
        @JvmField
        val INSTANCE = RangeMapper()
    }
}
