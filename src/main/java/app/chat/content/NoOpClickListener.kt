/*
 * Shared stateless click listener that ignores every click it receives.
 */
package app.chat.content

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) = Unit
}
