/*
 * On tap, rotates the button half a turn over 250 ms. Only when the animation ends does it flip
 * the holder's toggled flag and pass the new value to onToggled.
 */
package app.future.feed.adapter

import android.view.View
import android.widget.ImageButton

class ToggleClickListener(
  private val button: ImageButton,
  private val holder: RowViewHolder.FilterHeaderViewHolder,
  private val onToggled: (Boolean) -> Unit
) : View.OnClickListener {
  override fun onClick(view: View) {
    button.animate().rotationBy(180F).setDuration(250L).withEndAction {
      holder.toggled = !holder.toggled
      onToggled.invoke(holder.toggled)
    }.start()
  }
}
