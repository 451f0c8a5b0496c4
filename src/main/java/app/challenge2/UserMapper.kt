package app.challenge2

import android.net.Uri
import app.graphql.input.MusicProvider
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

class UserMapper : Lambda<BasicFeedPost.AsPlaylistAttachment>(1), (ResponseReader) -> BasicFeedPost.AsPlaylistAttachment {
    override fun invoke(reader: ResponseReader): BasicFeedPost.AsPlaylistAttachment {
        val __typename = reader.readString(BasicFeedPost.AsPlaylistAttachment.FIELDS[0])!!
        // id, playlist_id and playlist_snapshot_id are custom types read as String, and playlist_redirect_url
        // as Uri. Each cast needs a custom-type field.
        val id = reader.readCustomType<String>(BasicFeedPost.AsPlaylistAttachment.FIELDS[1] as ResponseField.CustomTypeField)
        val playlist_name = reader.readString(BasicFeedPost.AsPlaylistAttachment.FIELDS[2])
        val playlist_uri = reader.readString(BasicFeedPost.AsPlaylistAttachment.FIELDS[3])
        val playlist_id = reader.readCustomType<String>(BasicFeedPost.AsPlaylistAttachment.FIELDS[4] as ResponseField.CustomTypeField)
        val total_tracks = reader.readInt(BasicFeedPost.AsPlaylistAttachment.FIELDS[5])
        val playlist_redirect_url = reader.readCustomType<Uri>(BasicFeedPost.AsPlaylistAttachment.FIELDS[6] as ResponseField.CustomTypeField)
        val playlist_snapshot_id = reader.readCustomType<String>(BasicFeedPost.AsPlaylistAttachment.FIELDS[7] as ResponseField.CustomTypeField)
        // A null raw music_source stays null, which keeps it distinct from an unrecognised value.
        val rawMusicSource = reader.readString(BasicFeedPost.AsPlaylistAttachment.FIELDS[8])
        // Raw values without a matching constant fall back to UNKNOWN__
        val music_source = rawMusicSource?.let { rawValue ->
            MusicProvider.values().firstOrNull { it.rawValue == rawValue } ?: MusicProvider.UNKNOWN__
        }
        val cover_art = reader.readObject(BasicFeedPost.AsPlaylistAttachment.FIELDS[9]) { reader -> BasicFeedPost.Cover_art1(reader) }
        // Arguments are positional and several share a String type, so swapping two still compiles
        // but silently mislabels data.
        return BasicFeedPost.AsPlaylistAttachment(
            __typename, id, playlist_name, playlist_uri, playlist_id, total_tracks, playlist_redirect_url, playlist_snapshot_id, music_source, cover_art
        )
    }

    companion object {
        @JvmField
        val INSTANCE = UserMapper()
    }
}
