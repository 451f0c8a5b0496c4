/*
 * Exposes CommentFragment.fromResponse as a shared (ResponseReader) -> CommentFragment function
 * object, so callers can pass INSTANCE where a mapper is required.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class ValueMapper : Lambda<CommentFragment>(1), (ResponseReader) -> CommentFragment {
    override fun invoke(reader: ResponseReader): CommentFragment {
        return CommentFragment.fromResponse(reader)
    }

    companion object {
        @JvmField
        val INSTANCE = ValueMapper()
    }
}
