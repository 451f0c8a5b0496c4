/*
 * Adapts ProfileMapper3 for list elements: given a ListItemReader on one entry, it reads that
 * entry as an object and returns the CommentNode ProfileMapper3 builds.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class ProfileAdapter : Lambda<CommentNodeModels.CommentNode>(1),
    (ResponseReader.ListItemReader) -> CommentNodeModels.CommentNode {
    override fun invoke(reader: ResponseReader.ListItemReader): CommentNodeModels.CommentNode {
        return reader.readObject(ProfileMapper3.INSTANCE)
    }

    companion object {
        @JvmField
        val INSTANCE = ProfileAdapter()
    }
}
