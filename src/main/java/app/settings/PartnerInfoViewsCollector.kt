/*
 * Binds each partner view state from the fragment's view model into the profile layout until the
 * calling coroutine is cancelled.
 */
package app.settings

import app.databinding.ProfileBinding
import com.facebook.npe.tuned.settings.PartnerInfoFragment
import kotlinx.coroutines.flow.collect

class PartnerInfoViewsCollector(
    private val fragment: PartnerInfoFragment,
    private val binding: ProfileBinding
) {

    suspend operator fun invoke() {
        fragment.partnerViewModel.state.collect { viewState ->
            viewState.partnerProfilePictureUri?.let {
                binding.partnersImage.setImageURI(it, fragment)
            }
            binding.partnersNickname.setText((viewState.nickname))
        }
    }
}
