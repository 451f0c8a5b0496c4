/*
 * Turns a Kotlin lambda into a view click listener that ignores the clicked view.
 */
package app.future.feed.adapter

import android.view.View

class ActionClickListener(private val action: () -> Unit) : View.OnClickListener {
  override fun onClick(view: View) {
    action()
  }
}
