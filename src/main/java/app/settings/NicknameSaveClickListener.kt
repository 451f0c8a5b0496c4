/*
 * Handles the save click on the partner info screen. It reads the nickname text and the fragment's
 * profile image URI, then updates partner info in an IO coroutine on the settings repository.
 * Separately, it navigates back after 250 ms.
 */
package app.settings

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.facebook.npe.tuned.settings.PartnerInfoFragment
import app.databinding.ProfileBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NicknameSaveClickListener(
    private val fragment: PartnerInfoFragment,
    private val binding: ProfileBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.partnerViewModel.also { authorViewModel ->
            val nickname = binding.partnersNickname.text.toString()
            // The nickname and image URI are read before launching, so the IO coroutine uses the
            // values present at click time.
            val profileImageUri = fragment.profileImageUri
            val repository = authorViewModel.settingsRepository
            repository.launch(context = Dispatchers.IO) {
                repository.updatePartnerInfo(nickname, profileImageUri)
            }
        }
        // Navigation does not wait for the update to finish; it runs on the fragment's lifecycle
        // scope, so it is cancelled if that scope ends within 250 ms.
        fragment.lifecycleScope.launch {
            delay(250L)
            PartnerInfoFragment.navigateBack(fragment)
        }
    }
}
