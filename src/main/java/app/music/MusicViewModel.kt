/*
 * Holds the music screen's state. It follows the feed repository's Spotify credential stream,
 * keeps a SpotifyClient built from the latest access token, and uses that client to fill tracks
 * with search results or recently played tracks. searchTracks cancels any earlier search, so only
 * the newest query writes tracks. A missing client or a failed request sets tracks to null.
 * loadCurrentTrack hands this view model to PlayCurrentTrackCoroutine, which reads spotifyClient.
 */
package app.music

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.Event
import app.feed.repo.FeedPostRepository
import app.paging.Resource
import app.userscoped.UserScoped
import com.facebook.npe.tuned.spotify.SpotifyCredential
import com.facebook.npe.tuned.spotify.SpotifyTrack
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MusicViewModel : ViewModel() {
    val repository: FeedPostRepository

    /**
     * Gets Loading when collection starts, then every value the repository emits.
     */
    val credentialState: MutableLiveData<Resource<SpotifyCredential>> = MutableLiveData()

    val tracks: MutableLiveData<List<SpotifyTrack>?>
    val currentTrack: MutableLiveData<Event<SpotifyTrack>>

    /**
     * Null until a Content credential arrives, and null again after any value that is not Content.
     */
    var spotifyClient: SpotifyClient? = null

    var searchJob: Job? = null

    init {
        repository = UserScoped.getInstance().feed
        tracks = MutableLiveData()
        currentTrack = MutableLiveData()

        // Collects credentials for the life of the view model, and each new credential replaces
        // the client; an error (not connected, or disconnected) drops it.
        viewModelScope.launch(Dispatchers.IO) {
            credentialState.postValue(Resource.Loading)
            repository.credentialState.collect { value ->
                withContext(Dispatchers.Main) {
                    // Writing on Main keeps spotifyClient on the same thread that searchTracks
                    // reads it from in viewModelScope.
                    spotifyClient = if (value is Resource.Content) SpotifyClient(value.value.accessToken) else null
                }
                credentialState.postValue(value)
            }
        }
    }

    fun loadCurrentTrack() {
        viewModelScope.launch {
            PlayCurrentTrackCoroutine(this@MusicViewModel)()
        }
    }

    fun authorize(code: String, context: Context) {
        UserScoped.getInstance().feed.handleCode(code, context)
    }

    fun searchTracks(query: String?) {
        // A null query is ignored, and the running search and the current tracks stay as they are.
        if (query == null) return

        // Cancelling the previous job stops a slower, earlier request from overwriting the results
        // of a newer query.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            if (query.isNotEmpty()) {
                val client = spotifyClient
                if (client == null) {
                    // Null tracks means no results are available, both when there is no client and
                    // when a request fails.
                    tracks.value = null
                    return@launch
                }

                val result = try {
                    client.service.search(
                            client.authHeader,
                            query, "track"
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that a replaced search stops, instead of being
                    // caught below and writing null.
                    throw e
                } catch (e: Exception) {
                    null
                }

                if(result != null) {
                    tracks.value = result.tracks.items
                } else {
                    tracks.value = null
                }
            } else {
                // An empty query shows the recently played tracks instead
                val client = spotifyClient
                if (client == null) {
                    tracks.value = null
                    return@launch
                }

                val result  = try {
                    client.service.getRecentlyPlayed(client.authHeader)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }

                if(result != null) {
                    tracks.value = result.items.map { it.track }
                } else {
                    tracks.value = null
                }
            }
        }
    }
}
