/*
 * Wraps ReactionFragment.read as a one-argument function object, so its shared INSTANCE can be
 * passed where a (ResponseReader) -> ReactionFragment mapper is expected.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class NodeMapper2 : Lambda<ReactionFragment>(1), (ResponseReader) -> ReactionFragment {
    override fun invoke(reader: ResponseReader): ReactionFragment {
        return ReactionFragment.read(reader)
    }

    companion object {
        @JvmField
        val INSTANCE = NodeMapper2()
    }
}
