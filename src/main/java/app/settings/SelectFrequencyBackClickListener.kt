/*
 * Back button on the frequency settings screen: pops it, or finishes the activity.
 */
package app.settings

import android.view.View
import com.facebook.npe.tuned.settings.SelectFrequencyFragment

class SelectFrequencyBackClickListener(private val fragment: SelectFrequencyFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.navigateUpOrFinish()
    }
}
