/*
 * ExoPlayer event listener that keeps the trim screen's play button in step with playback: hidden
 * while playing, shown otherwise, and wired to start the player once it is ready.
 */
package app.videotrim

import android.view.View
import app.databinding.PlayerSliderBinding
import com.facebook.npe.tuned.videotrim.VideoTrimActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource

internal class PlayerEventListener(
  private val activity: VideoTrimActivity,
  source: MediaSource?,
  private val viewBinding: PlayerSliderBinding
) : Player.EventListener {

  override fun onIsPlayingChanged(isPlaying: Boolean) {
    viewBinding.playButton.visibility =
      if (isPlaying)
        View.GONE
      else
        View.VISIBLE
  }

  override fun onPlaybackStateChanged(state: Int) {
    // Each transition into STATE_READY sets the click listener again, replacing any listener set
    // on the button earlier.
    if (state == Player.STATE_READY) {
      viewBinding.playButton.visibility = View.VISIBLE
      viewBinding.playButton.setOnClickListener {
        activity.videoPlayer.playWhenReady = true
      }
    }
  }
}
