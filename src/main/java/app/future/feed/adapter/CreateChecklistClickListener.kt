/*
 * On each tap, passes a fixed event name to recordEvent on the config from the AppLifecycle
 * singleton, then runs the wrapped action.
 */
package app.future.feed.adapter

import android.view.View
import app.analytics.dispatch.AnalyticsDispatcher
import app.lifecycle.AppLifecycle

class CreateChecklistClickListener(private val action: () -> Unit) : View.OnClickListener {
  override fun onClick(view: View) {
    val config = AppLifecycle.getInstance().config
    config.recordEvent("checklist_create_button_tapped")
    action()
  }
}
