package app.settings

import android.view.View
import android.view.View.OnClickListener
import app.userscoped.UserScoped

/**
 * Forwards the click to [UserScoped]
 */
internal object DispatchClickListener : OnClickListener {
  /**
   * Holds no state, so one shared instance can serve every view.
   */
  override fun onClick(v: View) {
    UserScoped.onSettingsClicked()
  }
}
