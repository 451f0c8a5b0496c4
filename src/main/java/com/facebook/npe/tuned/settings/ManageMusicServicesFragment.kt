/*
 * A settings fragment for linking and unlinking Spotify. Its three buttons share one indexed
 * listener class. The view model's credential state drives the UI through an observer. A Spotify
 * authorization result arriving in onActivityResult is handed to the view model.
 */
package com.facebook.npe.tuned.settings

import ManageMusicClickListener
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.databinding.ProgressCardBinding
import app.music.MusicViewModel
import app.settings.SpotifyStateObserver
import app.settings.ViewBindingFragment
import app.userscoped.UserScoped
import com.spotify.sdk.android.auth.AuthorizationClient
import com.spotify.sdk.android.auth.AuthorizationResponse
import timber.log.Timber

class ManageMusicServicesFragment :
    ViewBindingFragment<ProgressCardBinding>(ProgressCardBinding::inflate) {

    /**
     * Scoped to this fragment by ViewModelProvider(this), so it outlives view rebuilds; created on
     * first access.
     */
    val musicViewModel: MusicViewModel by lazy { ViewModelProvider(this).get(MusicViewModel::class.java) }

    override fun bindViews(binding: ProgressCardBinding) {
        binding.connectToSpotify.setOnClickListener(ManageMusicClickListener(0, this))
        binding.backButton.setOnClickListener(ManageMusicClickListener(1, this))
        binding.disconnectSpotify.setOnClickListener(ManageMusicClickListener(2, this))
        UserScoped.getInstance().feed.initialize(requireContext())

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // rebinding adds no duplicates.
        musicViewModel.credentialState.observe(viewLifecycleOwner, SpotifyStateObserver(this, binding))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code of the Spotify authorization flow
        if (requestCode == 1001) {
            val response = AuthorizationClient.getResponse(resultCode, data)
            // Only a CODE result reaches the view model. ERROR is just logged, and other types are
            // ignored.
            when(response.type) {
                AuthorizationResponse.Type.CODE -> {
                    musicViewModel.authorize(response.code, requireContext())
                }
                AuthorizationResponse.Type.ERROR -> Timber.d("spotify fail: ${response.error}")
                else -> {}
            }
        }
    }
}
