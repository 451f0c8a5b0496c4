/*
 * Click listener that pauses the trim activity's video player and shows the play button again.
 */
package app.videotrim

import android.view.View
import app.databinding.PlayerSliderBinding
import com.facebook.npe.tuned.videotrim.VideoTrimActivity

internal class PauseOnClickListener(
  private val activity: VideoTrimActivity,
  private val viewBinding: PlayerSliderBinding
) : View.OnClickListener {
  override fun onClick(v: View?) {
    with(activity.videoPlayer) {
      // A click while playback is already stopped does nothing and leaves the button as it is.
      if (isPlaying) {
        playWhenReady = false
        viewBinding.playButton.visibility = View.VISIBLE
      }
    }
  }
}
