/*
 * Holds the track search section found under the JSON key tracks.
 */
package com.facebook.npe.tuned.spotify

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifySearchResult(val tracks: SearchTrackResult)
