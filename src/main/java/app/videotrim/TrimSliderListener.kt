/*
 * Pauses playback while a range-slider thumb is dragged. On release, it seeks the player to the
 * selection's start in milliseconds and resumes, so the preview restarts at the trim start.
 */
package app.videotrim

import app.databinding.PlayerSliderBinding
import com.facebook.npe.tuned.videotrim.VideoTrimActivity
import com.google.android.material.slider.RangeSlider

internal class TrimSliderListener(
  private val activity: VideoTrimActivity,
  duration: Float,
  binding: PlayerSliderBinding
) : RangeSlider.OnSliderTouchListener {
  override fun onStartTrackingTouch(slider: RangeSlider) {
    activity.player.playWhenReady = false
  }

  override fun onStopTrackingTouch(slider: RangeSlider) {
    activity.player.seekTo(slider.values.first().toLong())
    activity.player.playWhenReady = true
  }
}
