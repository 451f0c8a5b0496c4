/*
 * Holds the list of recent tracks found under the JSON key items.
 */
package com.facebook.npe.tuned.spotify

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyRecentTracksResult(val items: List<RecentTrackResult>)
