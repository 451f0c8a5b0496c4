/*
 * Wraps closing the given milestone view screen as a no-argument callback.
 */
package app.milestone

import com.facebook.npe.tuned.milestone.ViewMilestoneActivity

class FinishActivityAction(private val activity : ViewMilestoneActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
