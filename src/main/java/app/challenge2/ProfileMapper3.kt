/*
 * Builds a CommentNodeModels.CommentNode from a type name and a required fragment read by
 * SubjectMapper.INSTANCE. The fragment is wrapped in a CommentFragments holder before
 * construction.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class ProfileMapper3 : Lambda<CommentNodeModels.CommentNode>(1), (ResponseReader) -> CommentNodeModels.CommentNode {
    override fun invoke(reader: ResponseReader): CommentNodeModels.CommentNode {
        val __typename = reader.readString(CommentNodeModels.CommentNode.FIELDS[0])!!
        // The fragment is read with the CommentFragments field descriptor, not CommentNode.FIELDS,
        // and the !! makes a missing fragment throw NullPointerException.
        val commentFragment = reader.readFragment(
            CommentNodeModels.CommentNode.CommentFragments.FIELDS[0],
            SubjectMapper.INSTANCE
        )!!
        val commentFragments = CommentNodeModels.CommentNode.CommentFragments(commentFragment)
        return CommentNodeModels.CommentNode(__typename, commentFragments)
    }

    companion object {
        @JvmField
        val INSTANCE = ProfileMapper3()
    }
}
