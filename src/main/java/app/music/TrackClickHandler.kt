/*
 * Wraps the callback that receives the track of a tapped search row.
 */
package app.music

import com.facebook.npe.tuned.spotify.SpotifyTrack

class TrackClickHandler(val clickListener: (SpotifyTrack) -> Unit)
