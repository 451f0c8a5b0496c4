/*
 * Logs prompt_undismiss_tapped when the state was expanded and prompt_dismiss_tapped otherwise,
 * then writes the inverted state to the toggle LiveData, which PromptToggleObserver watches to
 * rebuild this listener.
 */
package app.feed.content

import android.view.View
import app.analytics.dispatch.AnalyticsDispatcher
import app.lifecycle.AppLifecycle
import androidx.lifecycle.MutableLiveData

class ToggleClickListener(val expanded: Boolean, private val toggle : MutableLiveData<Boolean>) : View.OnClickListener {
  override fun onClick(view: View) {
    if (expanded) {
      AnalyticsDispatcher
          .recordEvent("prompt_undismiss_tapped")
    } else {
      AnalyticsDispatcher
          .recordEvent("prompt_dismiss_tapped")
    }
    toggle.value = !expanded
  }
}
