/*
 * Builds a CommentModels.Comment from its type name and a Fragments holder wrapping one required
 * fragment decoded by ChecklistDataMapper.INSTANCE.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class ResultMapper : Lambda<CommentModels.Comment>(1), (ResponseReader) -> CommentModels.Comment {
    override fun invoke(reader: ResponseReader): CommentModels.Comment {
        val __typename = reader.readString(CommentModels.Comment.FIELDS[0])!!
        // Because of the !!, a response without this fragment throws NullPointerException instead
        // of producing a Comment.
        val resultData = reader.readFragment(CommentModels.Comment.Fragments.FIELDS[0], ChecklistDataMapper.INSTANCE)!!
        return CommentModels.Comment(__typename, CommentModels.Comment.Fragments(resultData))
    }

    companion object {
        @JvmField
        val INSTANCE = ResultMapper()
    }
}
