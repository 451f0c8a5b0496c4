/*
 * Cancel handler on the feedback screen that sends nothing and uses the fragment's shared
 * back-or-finish navigation.
 */
package app.settings

import android.view.View
import com.facebook.npe.tuned.settings.ProvideFeedbackFragment

class ProvideFeedbackCancelListener(
    private val fragment: ProvideFeedbackFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        ProvideFeedbackFragment.navigateBackOrFinish(fragment)
    }
}
