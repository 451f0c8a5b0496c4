package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

/**
 * List-item adapter: each list element is read as an object and parsed by ResultMapper.
 */
class ResultAdapter : Lambda<BasicFeedPost.Node>(1), (ResponseReader.ListItemReader) -> BasicFeedPost.Node {
    override fun invoke(reader: ResponseReader.ListItemReader): BasicFeedPost.Node {
        return reader.readObject(ResultMapper.INSTANCE)
    }

    companion object {
        @JvmField
        val INSTANCE = ResultAdapter()
    }
}
