package com.facebook.npe.tuned.spotify

import com.squareup.moshi.JsonClass

/**
 * Holds one SpotifyTrack read from the JSON object's track field.
 */
@JsonClass(generateAdapter = true)
data class RecentTrackResult (
    val track: SpotifyTrack
)
