package app.challenge2

import android.net.Uri
import app.graphql.input.MusicProvider
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class UserMapper : Lambda<BasicFeedPost.AsPlaylistAttachment>(1), (ResponseReader) -> BasicFeedPost.AsPlaylistAttachment {
    override fun invoke(reader: ResponseReader): BasicFeedPost.AsPlaylistAttachment {
        val __typename = reader.readString(BasicFeedPost.AsPlaylistAttachment.FIELDS[0])!!
        // nodeId, fullName and shortDescription are custom types read as String, and displayValue
        // as Uri. Each cast needs a custom-type field.
        val nodeId = reader.readCustomType<String>(BasicFeedPost.AsPlaylistAttachment.FIELDS[1] as ResponseField.CustomTypeField)
        val userId = reader.readString(BasicFeedPost.AsPlaylistAttachment.FIELDS[2])
        val name = reader.readString(BasicFeedPost.AsPlaylistAttachment.FIELDS[3])
        val fullName = reader.readCustomType<String>(BasicFeedPost.AsPlaylistAttachment.FIELDS[4] as ResponseField.CustomTypeField)
        val value = reader.readInt(BasicFeedPost.AsPlaylistAttachment.FIELDS[5])
        val displayValue = reader.readCustomType<Uri>(BasicFeedPost.AsPlaylistAttachment.FIELDS[6] as ResponseField.CustomTypeField)
        val shortDescription = reader.readCustomType<String>(BasicFeedPost.AsPlaylistAttachment.FIELDS[7] as ResponseField.CustomTypeField)
        // A null raw provider stays null, which keeps it distinct from an unrecognised value.
        val rawProvider = reader.readString(BasicFeedPost.AsPlaylistAttachment.FIELDS[8])
        // Raw values without a matching constant fall back to UNKNOWN__
        val provider = rawProvider?.let { rawValue ->
            MusicProvider.values().firstOrNull { it.rawValue == rawValue } ?: MusicProvider.UNKNOWN__
        }
        val profile = reader.readObject(BasicFeedPost.AsPlaylistAttachment.FIELDS[9]) { reader -> BasicFeedPost.Cover_art1(reader) }
        // Arguments are positional and several share a String type, so swapping two still compiles
        // but silently mislabels data.
        return BasicFeedPost.AsPlaylistAttachment(
            __typename, nodeId, userId, name, fullName, value, displayValue, shortDescription, provider, profile
        )
    }

    companion object {
        @JvmField
        val INSTANCE = UserMapper()
    }
}
