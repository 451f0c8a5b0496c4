/*
 * Song metadata for a song post, handed to the server through SongPostParamsMarshaller. The artist
 * and song names must always be given. Every other field, from the identifiers to the duration and
 * music source, may be set or left absent.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Only artist_name and song_name are plain values; all the others are Inputs.
 */
data class SongPostParams(
    val artist_name: String,
    val song_name: String,
    val song_id: Input<String>,
    val song_uri: Input<String>,
    val song_redirect_url: Input<String>,
    val ean: Input<String>,
    val isrc: Input<String>,
    val upc: Input<String>,
    val file_handle: Input<String>,
    val all_artists: Input<List<String>>,
    val duration_ms: Input<Int>,
    val music_source: Input<MusicProvider>,
) : InputType {
  override fun marshaller(): InputFieldMarshaller = SongPostParamsMarshaller(this)
}
