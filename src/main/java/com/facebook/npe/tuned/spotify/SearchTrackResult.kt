package com.facebook.npe.tuned.spotify

import com.squareup.moshi.JsonClass

/**
 * Holds the list of SpotifyTrack items read from a JSON object.
 */
@JsonClass(generateAdapter = true)
data class SearchTrackResult (
    val items: List<SpotifyTrack>
)
