/*
 * Forwards a row tap to its view holder's handler and passes the track bound to that row.
 */
package app.music

import android.view.View
import com.facebook.npe.tuned.spotify.SpotifyTrack

class TrackClickListener(
    private val viewHolder: MusicSearchAdapter.SearchResultViewHolder,
    private val track: SpotifyTrack
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        viewHolder.onClickListener.clickListener(track)
    }

}
