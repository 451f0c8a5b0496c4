package app.settings

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Pops one settings screen; on the first screen of the activity there is nothing to pop, so the
 * activity is finished.
 */
internal fun Fragment.navigateUpOrFinish() {
    if (!findNavController().navigateUp()) {
        requireActivity().finish()
    }
}
