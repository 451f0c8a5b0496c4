package app.feed.content

import android.view.View
import app.analytics.dispatch.AnalyticsDispatcher
import app.lifecycle.AppLifecycle
import m0.o.x

/**
 * expanded is fixed when the listener is created, and a tap writes its inverse through toggle.
 */
class ToggleClickListener(val expanded: Boolean, private val toggle : x<Boolean>) : View.OnClickListener {
  override fun onClick(view: View) {
    if (expanded) {
      AnalyticsDispatcher
          .recordEvent(AppLifecycle.getInstance().config, "prompt_undismiss_tapped")
    } else {
      AnalyticsDispatcher
          .recordEvent(AppLifecycle.getInstance().config, "prompt_dismiss_tapped")
    }
    toggle.j(!expanded)
  }
}
