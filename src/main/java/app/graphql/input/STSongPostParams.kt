package app.graphql.input

import g.c.a.a.k
import g.c.a.a.l

/**
 * Only artist_name and song_name are plain values; all the others are wrapped in k.
 */
data class STSongPostParams(
    val artist_name: String,
    val song_name: String,
    val song_id: k<String>,
    val song_uri: k<String>,
    val song_redirect_url: k<String>,
    val ean: k<String>,
    val isrc: k<String>,
    val upc: k<String>,
    val file_handle: k<String>,
    val all_artists: k<List<String>>,
    val duration_ms: k<Int>,
    val music_source: k<MusicProvider>,
) : l
