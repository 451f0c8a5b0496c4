package app.settings

import android.view.View
import android.view.View.OnClickListener
import com.facebook.npe.tuned.settings.SettingsActivity

/**
 * Opens the settings from the clicked view's context
 */
internal object DispatchClickListener : OnClickListener {
  /**
   * Holds no state, so one shared instance can serve every view.
   */
  override fun onClick(v: View) {
    SettingsActivity.start(v.context)
  }
}
