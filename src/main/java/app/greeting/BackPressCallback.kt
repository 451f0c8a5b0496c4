/*
 * While enabled, this callback turns a back press into finishing the whole activity that hosts the
 * detail fragment.
 */
package app.greeting

import androidx.activity.OnBackPressedCallback
import com.facebook.npe.tuned.greeting.GreetingCardDetailFragment

class BackPressCallback(private val greetingCardDetailFragment: GreetingCardDetailFragment, enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        greetingCardDetailFragment.requireActivity().finish()
    }
}
