/*
 * Binds one highlight to a callback, so each click hands that highlight back.
 */
package app.highlights

import android.view.View
import app.challenge2.HighlightData

class HighlightClickListener(
  private val listener: (HighlightData) -> Unit,
  private val highlight: HighlightData
) : View.OnClickListener {
  override fun onClick(view: View) {
    listener.invoke(highlight)
  }
}
