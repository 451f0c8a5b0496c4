/*
 * Lets ResultMapper decode list entries: each ListItemReader entry is read as an object and turned
 * into a CommentModels.Comment by ResultMapper.INSTANCE.
 */
package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class ResultAdapter : Lambda<CommentModels.Comment>(1), (ResponseReader.ListItemReader) -> CommentModels.Comment {
    override fun invoke(reader: ResponseReader.ListItemReader): CommentModels.Comment {
        return reader.readObject(ResultMapper.INSTANCE)
    }

    companion object {
        @JvmField
        val INSTANCE = ResultAdapter()
    }
}
