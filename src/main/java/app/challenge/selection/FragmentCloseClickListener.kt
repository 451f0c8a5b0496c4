/*
 * Handles the close button of the question selection screen in one of two ways, chosen at
 * construction.
 */
package app.challenge.selection

import android.app.Activity
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.facebook.npe.tuned.challenge.ChallengeQuestionSelectionFragment

class FragmentCloseClickListener(val fragment: ChallengeQuestionSelectionFragment,
                                 val resultOnly: Boolean) : View.OnClickListener {

    override fun onClick(view: View) {
        // With resultOnly, the whole activity ends and reports RESULT_CANCELED to its caller;
        // otherwise only the navigation back stack moves up one destination.
        if (resultOnly) {
            fragment.requireActivity().setResult(Activity.RESULT_CANCELED)
            fragment.requireActivity().finish()
        } else {
            NavHostFragment.findNavController(fragment).navigateUp()
        }
    }
}
