/*
 * Writes a SongPostParams as flat input fields, with a nested list only for all_artists. Each
 * optional value is checked for its defined flag, so absent values are omitted while defined nulls
 * are still written as null. CreatePostDataMarshaller plugs this marshaller in for
 * song_post_params.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SongPostParamsMarshaller(private val params: SongPostParams) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // artist_name and song_name are written unconditionally; every other field is written only
        // when it is defined.
        writer.writeString("artist_name", params.artist_name)
        writer.writeString("song_name", params.song_name)
        if (params.song_id.defined) {
            writer.writeString("song_id", params.song_id.value)
        }
        if (params.song_uri.defined) {
            writer.writeString("song_uri", params.song_uri.value)
        }
        if (params.song_redirect_url.defined) {
            writer.writeString("song_redirect_url", params.song_redirect_url.value)
        }
        if (params.ean.defined) {
            writer.writeString("ean", params.ean.value)
        }
        if (params.isrc.defined) {
            writer.writeString("isrc", params.isrc.value)
        }
        if (params.upc.defined) {
            writer.writeString("upc", params.upc.value)
        }
        if (params.file_handle.defined) {
            writer.writeString("file_handle", params.file_handle.value)
        }
        if (params.all_artists.defined) {
            // ArtistListWriter writes each name as a string item; a defined null list reaches
            // writeList as null.
            writer.writeList("all_artists", params.all_artists.value?.let { ArtistListWriter(it) })
        }
        if (params.duration_ms.defined) {
            writer.writeInt("duration_ms", params.duration_ms.value)
        }
        if (params.music_source.defined) {
            // The enum is sent as its rawValue string; the safe call keeps a defined null as null.
            writer.writeString("music_source", params.music_source.value?.rawValue)
        }
    }
}
