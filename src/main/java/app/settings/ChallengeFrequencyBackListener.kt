/*
 * Click listener that leaves the challenge frequency screen by popping one destination off the
 * fragment's navigation back stack.
 */
package app.settings

import android.view.View
import androidx.navigation.fragment.findNavController
import com.facebook.npe.tuned.settings.ChallengeFrequencyFragment

class ChallengeFrequencyBackListener(
    private val fragment: ChallengeFrequencyFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.apply { findNavController().navigateUp() }
    }
}
