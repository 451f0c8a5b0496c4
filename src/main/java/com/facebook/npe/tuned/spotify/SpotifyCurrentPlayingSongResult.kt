/*
 * Holds the one track found under the JSON key item, read through Moshi.
 */
package com.facebook.npe.tuned.spotify

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class SpotifyCurrentPlayingSongResult(val item: SpotifyTrack)
