/*
 * Back button on the screen-lock settings screen: pops it, or finishes the activity.
 */
package app.settings

import android.view.View
import com.facebook.npe.tuned.settings.ScreenLockFragment

class ScreenLockBackClickListener(private val fragment: ScreenLockFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.navigateUpOrFinish()
    }
}
