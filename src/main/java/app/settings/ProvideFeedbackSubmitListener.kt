/*
 * Submit handler for the feedback screen. It reads the typed text, starts sending it on an IO
 * dispatcher, and navigates away at once without waiting for the send to finish.
 */
package app.settings

import android.view.View
import app.databinding.InputRowBinding
import app.feedback.FeedbackClient
import app.feedback.sendFeedback
import com.facebook.npe.tuned.settings.ProvideFeedbackFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProvideFeedbackSubmitListener(
    private val fragment: ProvideFeedbackFragment,
    private val viewBinding: InputRowBinding) : View.OnClickListener {

    override fun onClick(v: View) {
        // The text is read before navigating, while the view still exists.
        val feedback = viewBinding.userFeedback.text.toString()
        FeedbackClient.launch(Dispatchers.IO) { sendFeedback(feedback) }
        ProvideFeedbackFragment.navigateBackOrFinish(fragment)
    }
}
