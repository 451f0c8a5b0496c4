package app.challenge2

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class SectionMapper : Lambda<BasicFeedPost.Profile_picture1>(1), (ResponseReader) -> BasicFeedPost.Profile_picture1 {
    override fun invoke(reader: ResponseReader): BasicFeedPost.Profile_picture1 {
        val __typename = reader.readString(BasicFeedPost.Profile_picture1.FIELDS[0])!!
        // The fragment is read without !!, so poster may be null, unlike the required fragment in
        // ResultMapper.
        val poster = reader.readFragment(BasicFeedPost.Profile_picture1.FIELDS[1]) { reader -> BasicFeedPost.AsPhoto1(reader) }
        return BasicFeedPost.Profile_picture1(__typename, poster)
    }

    companion object {
        @JvmField
        val INSTANCE = SectionMapper()
    }
}
