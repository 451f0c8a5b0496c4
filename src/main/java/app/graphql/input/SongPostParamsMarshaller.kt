package app.graphql.input

import g.c.a.a.v.f
import g.c.a.a.v.g_2

class SongPostParamsMarshaller(private val params: STSongPostParams) : f {
    override fun a(writer: g_2) {
        // artist_name and song_name are written unconditionally; every other field is written only
        // when its b flag is set.
        writer.g("artist_name", params.artist_name)
        writer.g("song_name", params.song_name)
        if (params.song_id.b) {
            writer.g("song_id", params.song_id.a)
        }
        if (params.song_uri.b) {
            writer.g("song_uri", params.song_uri.a)
        }
        if (params.song_redirect_url.b) {
            writer.g("song_redirect_url", params.song_redirect_url.a)
        }
        if (params.ean.b) {
            writer.g("ean", params.ean.a)
        }
        if (params.isrc.b) {
            writer.g("isrc", params.isrc.a)
        }
        if (params.upc.b) {
            writer.g("upc", params.upc.a)
        }
        if (params.file_handle.b) {
            writer.g("file_handle", params.file_handle.a)
        }
        if (params.all_artists.b) {
            // If the field is set but holds null, null is passed instead of an ArtistListWriter.
            writer.c("all_artists", params.all_artists.a?.let { ArtistListWriter(it) })
        }
        if (params.duration_ms.b) {
            writer.a("duration_ms", params.duration_ms.a)
        }
        if (params.music_source.b) {
            // Writes the enum's rawValue string, and a null enum stays null.
            writer.g("music_source", params.music_source.a?.rawValue)
        }
    }
}
