/*
 * Recolors the trim controls and toggles the title bar's end button as the range slider moves, so
 * a selection wider than 30000 ms (30 seconds) shows red and cannot be confirmed.
 */
package app.videotrim

import android.content.res.ColorStateList
import android.graphics.Color
import app.databinding.PlayerSliderBinding
import com.facebook.npe.tuned.videotrim.VideoTrimActivity
import com.google.android.material.slider.RangeSlider

internal class RangeChangeListener(
  activity: VideoTrimActivity,
  duration: Float,
  private val binding: PlayerSliderBinding
) : RangeSlider.OnChangeListener {
  override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
    val timeRange = slider.values
    val delta = timeRange.last() - timeRange.first()

    // Only a user drag can turn the controls red; a programmatic change of any width resets them
    // to white and re-enables the button. For example, thumbs at 5000 and 40000 give a delta of
    // 35000, which is over the limit.
    if (fromUser && delta > 30000f) {
      binding.timeSlider.apply {
        trackActiveTintList = ColorStateList.valueOf(Color.parseColor("#FC1616"))
      }
      slider.apply {
        thumbTintList = ColorStateList.valueOf(Color.parseColor("#FC1616"))
      }
      binding.titleBar.endButton?.apply {
        isEnabled = false
      }
    } else {
      binding.timeSlider.apply {
        trackActiveTintList = ColorStateList.valueOf(Color.WHITE)
      }
      slider.apply {
        thumbTintList = ColorStateList.valueOf(Color.WHITE)
      }
      binding.titleBar.endButton?.apply {
        isEnabled = true
      }
    }
  }
}
