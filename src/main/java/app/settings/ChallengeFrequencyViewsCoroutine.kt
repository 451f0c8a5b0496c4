/*
 * Collects the view model's user details stream and draws each state into the challenge frequency
 * screen. Loading shows a spinner, an error opens a dialog, and content shows the current
 * frequency with a button that opens the selection screen. The collection suspends for as long as
 * the flow emits, so the caller's coroutine sets how long it lasts.
 */
package app.settings

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.client.main.core.databinding.FragmentChallengeFrequencyBinding
import app.dialog.showErrorDialog
import app.graphql.input.RepeatFrequency
import app.paging.Resource
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.settings.ChallengeFrequencyFragment
import java.util.Locale

suspend fun ChallengeFrequencyFragment.collectChallengeFrequency(binding: FragmentChallengeFrequencyBinding) {
    viewModel.userDetailsFlow.collect { result ->
        when (result) {
            is Resource.Loading -> {
                binding.loadingView.visibility = View.VISIBLE
            }
            is Resource.Error -> {
                showErrorDialog(requireContext()) {
                    // navigateUp returns false when there is nothing to pop, so the host activity
                    // is finished instead.
                    if (!findNavController().navigateUp()) {
                        requireActivity().finish()
                    }
                }
            }
            is Resource.Content  -> {
                binding.loadingView.visibility = View.GONE
                // UNKNOWN__ becomes an empty label; any other constant is lowercased and then
                // capitalised, so ABC shows as Abc.
                val frequency = result.value.takeUnless { it == RepeatFrequency.UNKNOWN__ }
                val label = frequency?.name?.lowercase(Locale.ENGLISH)
                    ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ENGLISH) else it.toString() } ?: ""
                binding.frequency.text = label
                // Each Content emission sets this listener again, replacing the one set before.
                binding.frequencyButton.setOnClickListener {
                    findNavController().navigate(
                        R.id.action_challengeFrequencyFragment_to_selectFrequencyFragment,
                        Bundle()
                    )
                }
            }
        }
    }
}
