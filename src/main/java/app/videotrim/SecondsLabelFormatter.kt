/*
 * Formats slider labels from milliseconds to rounded whole seconds, so 1500 becomes "2 s".
 */
package app.videotrim

import com.google.android.material.slider.LabelFormatter
import kotlin.math.roundToInt

internal object SecondsLabelFormatter : LabelFormatter {
  override fun getFormattedValue(value: Float): String = "${(value / 1000).roundToInt()} s"
}
