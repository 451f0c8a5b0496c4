/*
 * Plays a bundled intro video when the fragment starts, then moves to the value propositions
 * screen. It navigates when playback completes, or at once if setting up playback throws. The
 * video is paused when the fragment pauses. Because onStart sets the URI again, returning to the
 * screen restarts the video from the beginning.
 */
package com.facebook.npe.tuned.login.fragment

import android.os.Bundle
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import com.facebook.npe.tuned.R
import app.settings.ViewBindingFragment
import com.facebook.npe.tuned.databinding.FragmentOnboardingVideoBinding
import timber.log.Timber

class OnboardingVideoFragment : ViewBindingFragment<FragmentOnboardingVideoBinding>(
    FragmentOnboardingVideoBinding::inflate
) {

    /**
     * Left empty on purpose: all video setup happens in onStart so it runs each time the screen
     * becomes visible.
     */
    override fun bindViews(viewBinding: FragmentOnboardingVideoBinding) {
    }

    private fun navigateToValueProps() {
        findNavController().navigate(
            R.id.action_onboardingVideoFragment_to_onboardingValuePropositionsFragment,
            Bundle()
        )
    }

    override fun onStart() {
        super.onStart()
        // Does nothing if the view binding is not available.
        viewBinding?.let { binding ->
            runCatching {
                // Builds an android.resource URI from the package name and the raw resource id of
                // the intro video.
                val uri = "android.resource://${requireContext().packageName}/${R.raw.intro_video}".toUri()
                binding.videoView.setVideoURI(uri)
                binding.videoView.start()
                binding.videoView.setOnCompletionListener {
                    navigateToValueProps()
                }
            }.onFailure {
                Timber.e("Video failed to be rendered")
                navigateToValueProps()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewBinding?.videoView?.pause()
    }
}
