/*
 * Saves the edited first name and pronoun when the save control is tapped, then returns to the
 * previous screen. The update runs in the repository's own scope on the IO dispatcher, while the
 * fragment's lifecycle scope waits 250 ms and navigates up. Navigation never waits for the
 * mutation, and leaving the fragment does not cancel it.
 */
package app.settings

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.graphql.input.Gender
import com.facebook.npe.tuned.settings.ProfileAndAccountFragment
import app.databinding.FormBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SaveProfileClickListener(
    private val fragment: ProfileAndAccountFragment,
    private val binding: FormBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // the last label that matches the selected text wins
        val pronoun = binding.pronounsDropDown.text.toString().let { text ->
            ProfileAndAccountFragment.pronounLabels.filterValues { it == text }.keys.lastOrNull()
                ?: Gender.UNKNOWN__
        }
        val viewModel = fragment.viewModel
        val firstName = binding.firstNameEditText.text.toString()
        val repository = viewModel.settingsRepository
        repository.launch(Dispatchers.IO) {
            repository.updateProfile(firstName, pronoun)
        }
        fragment.lifecycleScope.launch {
            fragment.delayAndNavigateUp()
        }
    }

    private suspend fun ProfileAndAccountFragment.delayAndNavigateUp() {
        delay(250)
        findNavController().navigateUp()
    }
}
