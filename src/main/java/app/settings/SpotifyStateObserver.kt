package app.settings

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.databinding.ProgressCardBinding
import app.paging.Resource
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.settings.ManageMusicServicesFragment

/**
 * Shows the connect row until the music service is connected, then the disconnect button, and a
 * progress bar while that is unknown.
 */
class SpotifyStateObserver(
    private val fragment: ManageMusicServicesFragment,
    private val binding: ProgressCardBinding
) : Observer<Resource<Any>> {

    override fun onChanged(state: Resource<Any>) {
        binding.progressBar.isVisible = state is Resource.Loading
        binding.connectToSpotify.isVisible = state is Resource.Error
        binding.secondaryImage.isVisible = state is Resource.Content
        binding.disconnectSpotify.isVisible = state is Resource.Content
        binding.titleText.text =
            if (state is Resource.Content) fragment.getString(R.string.settings_spotify_connected) else ""
    }
}
