/*
 * Tapping text that carries this span opens the settings screen with the boolean extra
 * SHOW_PARTNER_INVITATION_KEY set to true, started from the tapped view's context.
 */
package app.feed.content

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.facebook.npe.tuned.settings.SettingsActivity

class InvitationSpan : ClickableSpan() {
  override fun onClick(v: View) {
    with(v.context) {
      val intent = Intent(this, SettingsActivity::class.java)
      intent.putExtra("SHOW_PARTNER_INVITATION_KEY", true)
      startActivity(intent)
    }
  }
}
