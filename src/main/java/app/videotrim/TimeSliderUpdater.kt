/*
 * Suspending loop that polls the trim activity's video player every 250 ms, stops playback at the
 * end of the range slider's selection and mirrors progress on the time slider.
 */
package app.videotrim

import app.databinding.PlayerSliderBinding
import com.facebook.npe.tuned.videotrim.VideoTrimActivity
import kotlinx.coroutines.delay

internal class TimeSliderUpdater(
  private val activity: VideoTrimActivity,
  private val viewBinding: PlayerSliderBinding
) {
  /**
   * Never returns on its own; it ends only when the calling coroutine is cancelled at one of its
   * delays.
   */
  suspend fun update() {
    delay(250)
    while (true) {
      // Past the end of the selected range: pause and rewind to its start
      activity.videoPlayer.apply {
        if (currentPosition >= viewBinding.rangeSlider.values.last()) {
          // Acts only while playing, so a player that is paused past the end is not rewound on
          // every tick.
          if (isPlaying) {
            playWhenReady = false

            viewBinding.rangeSlider.values.first().toLong().let {
              seekTo(currentWindowIndex, it)
            }
          }
        }
      }

      (activity.videoPlayer.currentPosition.toFloat() /
          activity.videoPlayer.duration)
          .let { viewBinding.timeSlider.value = it }

      // Progress is position divided by duration: at 1500 ms of a 6000 ms video the time slider is
      // set to 0.25.
      delay(250)
    }
  }
}
