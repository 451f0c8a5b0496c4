package app.challenge2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

/**
 * Builds an Edge. Each FIELDS index must name a field whose type matches its read call, or parsing
 * fails.
 */
class EdgeMapper : Lambda<BasicFeedPost.AsRecentSongPostAttachment>(1), (ResponseReader) -> BasicFeedPost.AsRecentSongPostAttachment {
    override fun invoke(reader: ResponseReader): BasicFeedPost.AsRecentSongPostAttachment {
        val __typename = reader.readString(BasicFeedPost.AsRecentSongPostAttachment.FIELDS[0])!!
        val id = reader.readCustomType<String>(BasicFeedPost.AsRecentSongPostAttachment.FIELDS[1] as ResponseField.CustomTypeField)
        // song may be null; MediaAssetMapper parses it when present.
        val song = reader.readObject(BasicFeedPost.AsRecentSongPostAttachment.FIELDS[2], MediaAssetMapper.INSTANCE)
        return BasicFeedPost.AsRecentSongPostAttachment(__typename, id, song)
    }

    companion object {
        @JvmField
        val INSTANCE = EdgeMapper()
    }
}
