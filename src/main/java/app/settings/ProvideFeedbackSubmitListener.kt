package app.settings

import android.view.View
import app.coroutines.CoroutineUtils
import app.databinding.InputRowBinding
import app.feedback.FeedbackClient
import app.feedback.SendFeedbackContinuation
import com.facebook.npe.tuned.settings.ProvideFeedbackFragment
import kotlinx.coroutines.Dispatchers

class ProvideFeedbackSubmitListener(
    private val fragment: ProvideFeedbackFragment,
    private val viewBinding: InputRowBinding) : View.OnClickListener {

    override fun onClick(v: View) {
        val feedback = viewBinding.userFeedback.text.toString()
        // The send is started on IO and not awaited. Empty text is sent as is.
        CoroutineUtils.launch(
            FeedbackClient, Dispatchers.IO, null,
            SendFeedbackContinuation(feedback, null)
        )
        // Leaves the screen at once, whatever the send's outcome.
        ProvideFeedbackFragment.navigateBackOrFinish(fragment)
    }
}
