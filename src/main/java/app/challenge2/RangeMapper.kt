/*
 * Reads a CommentFragment.Range made of a required type name and two nullable Int values, value
 * and displayValue, in FIELDS order.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class RangeMapper : Lambda<CommentFragment.Range>(1), (ResponseReader) -> CommentFragment.Range {
    override fun invoke(reader: ResponseReader): CommentFragment.Range {
        val __typename = reader.readString(CommentFragment.Range.FIELDS[0])!!
        val value = reader.readInt(CommentFragment.Range.FIELDS[1])
        // displayValue is read as Int like value, so it holds a number, not formatted text.
        val displayValue = reader.readInt(CommentFragment.Range.FIELDS[2])
        return CommentFragment.Range(__typename, value, displayValue)
    }

    companion object {
        @JvmField
        val INSTANCE = RangeMapper()
    }
}
