/*
 * Shows a track search screen that only appears once the view model reports credentials, and opens
 * a track's detail screen when a result is tapped. The retry button starts the authorization
 * activity with request code 1005 and sets credentialState to Loading. onActivityResult hands any
 * returned code to viewModel.authorize. The credentialState observer switches between progress
 * bar, retry button and content. Query text drives searchTracks, results reach the adapter through
 * SubmitListObserver, and taps travel as Event values in currentTrack to the navigation observer.
 */
package com.facebook.npe.tuned.spotify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchListBinding
import app.event.Event
import app.music.MusicSearchAdapter
import app.music.MusicViewModel
import app.music.TrackClickHandler
import app.paging.Resource.Content
import app.paging.Resource.Error
import app.paging.Resource.Loading
import com.facebook.npe.tuned.R
import com.spotify.sdk.android.auth.AuthorizationClient
import com.spotify.sdk.android.auth.AuthorizationRequest
import com.spotify.sdk.android.auth.AuthorizationResponse
import java.io.Serializable
import timber.log.Timber

class MusicSearchFragment : Fragment() {

  /**
   * Created lazily on first access and scoped to this fragment, so the lifecycle callbacks and
   * listeners below all share one MusicViewModel.
   */
  private val viewModel: MusicViewModel by lazy { ViewModelProvider(this).get(MusicViewModel::class.java) }

  companion object {
    const val DEFAULT_INDEX = 0
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Must match the request code passed to startActivityForResult in the retry listener; results
    // for any other request code are ignored.
    if (requestCode == 1005) {
      val response: AuthorizationResponse = AuthorizationClient.getResponse(resultCode, data)
      when (response.type) {
        AuthorizationResponse.Type.CODE -> {
          val code = response.code
          // Only a CODE response is passed on; any other type except ERROR falls to the empty else
          // branch and does nothing.
          viewModel.authorize(code, requireContext())
        }
        AuthorizationResponse.Type.ERROR -> {
          Timber.d("spotify fail: ${response.error}")
        }
        else -> {}
      }

    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {


    val db =
      SearchListBinding.inflate(inflater, container, false)

    val clickHandler = TrackClickHandler {
      viewModel.currentTrack.value = Event(it)
    }
    val adapter = MusicSearchAdapter(clickHandler)

    // The safe call skips this when the header layout has no start button; tapping it cancels and
    // closes the host activity.
    db.header.startButton?.setOnClickListener {
      requireActivity().setResult(Activity.RESULT_CANCELED)
      requireActivity().finish()
    }


    // Each text change runs a search, so typing "ab" searches "a" and then "ab"; returning true
    // marks both events as handled.
    db.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
      override fun onQueryTextChange(newText: String): Boolean {
        Timber.d("onQueryTextChange $newText")
        viewModel.searchTracks(newText)
        return true
      }

      override fun onQueryTextSubmit(query: String): Boolean {
        Timber.d("onQuerySubmit")
        viewModel.searchTracks(query)
        return true
      }
    })

    // The retry button also serves as the login button, requesting an authorization code for four
    // read scopes without forcing the consent dialog.
    db.retryButton.setOnClickListener {
      // Authorization request for a code with the scopes below
      val request: AuthorizationRequest = AuthorizationRequest.Builder(
        "YOUR_SPOTIFY_CLIENT_ID",
        AuthorizationResponse.Type.CODE,
        "tuned-spotify-login://spotify-login-callback",
      ).setScopes(
        arrayOf(
          "user-read-currently-playing",
          "playlist-read-private",
          "playlist-read-collaborative",
          "user-read-recently-played"
        ),
      ).setShowDialog(
        false,
      ).build()

      val intent: Intent = AuthorizationClient.createLoginActivityIntent(activity, request)
      startActivityForResult(intent, 1005)

      // Shows the progress bar right away, before any authorization result comes back.
      viewModel.credentialState.value = Loading
    }


    // Each state makes exactly one of the progress bar, retry button and content layout visible.
    viewModel.credentialState.observe(viewLifecycleOwner, { state ->
      when (state) {
        is Content -> {
          db.contentLayout.isVisible = true
          db.retryButton.isVisible = false
          db.progressBar.isVisible = false

          // Fills the list as soon as credentials arrive, by searching with an empty query.
          viewModel.searchTracks("")
        }
        is Error -> {
          db.contentLayout.isVisible = false
          db.retryButton.isVisible = true
          db.progressBar.isVisible = false

          // The only matched message needs no extra action, because every Error state already
          // shows the retry button.
          when (state.message) {
            "spotify_not_authenticated" -> {
              // the authenticate button is already shown
            }
          }
        }
        is Loading -> {
          db.progressBar.isVisible = true
          db.contentLayout.isVisible = false
          db.retryButton.isVisible = false
        }
      }
    })

    viewModel.tracks.observe(viewLifecycleOwner, SubmitListObserver(adapter))

    viewModel.currentTrack.observe(viewLifecycleOwner,
      Observer {
        // Navigation happens only when getContentIfNotHandled yields a non-null track.
        it?.getContentIfNotHandled()?.let { track ->
          val controller = findNavController()
          val bundle = Bundle()
          // Picks the bundle method by checking the SpotifyTrack class at runtime: Parcelable
          // first, then Serializable, else it throws.
          if (Parcelable::class.java.isAssignableFrom(SpotifyTrack::class.java)) {
            bundle.putParcelable("track", track as Parcelable)
          } else {
            if (!Serializable::class.java.isAssignableFrom(SpotifyTrack::class.java)) {
              throw UnsupportedOperationException(
                SpotifyTrack::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
              )
            }
            bundle.putSerializable("track", track as Serializable)
          }
          controller.navigate(R.id.action_showTrack, bundle)
        }
      })

    db.recyclerView.adapter = adapter
    db.recyclerView.layoutManager = LinearLayoutManager(context)


    return db.root
  }

  /**
   * Submits each emitted track list to the search results adapter.
   */
  class SubmitListObserver<T>(private val adapter: MusicSearchAdapter) :
    Observer<T> {

    override fun onChanged(t: T) {
      // This is an unchecked cast, so a null emission keeps the adapter's previous list.
      val list = t as List<SpotifyTrack>?
      if (list != null) {
        Timber.d("submitList, ${list.size}")
        adapter.submitList(list)
      }
    }

  }
}
