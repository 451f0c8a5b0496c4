package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class ResultMapper : Lambda<BasicFeedPost.Node>(1), (ResponseReader) -> BasicFeedPost.Node {
    override fun invoke(reader: ResponseReader): BasicFeedPost.Node {
        val __typename = reader.readString(BasicFeedPost.Node.FIELDS[0])!!
        // Both !! calls make __typename and the fragment required. A null from either aborts the
        // whole Comment parse.
        val resultData = reader.readFragment(BasicFeedPost.Node.Fragments.FIELDS[0], ValueMapper.INSTANCE)!!
        return BasicFeedPost.Node(__typename, BasicFeedPost.Node.Fragments(resultData))
    }

    companion object {
        @JvmField
        val INSTANCE = ResultMapper()
    }
}
