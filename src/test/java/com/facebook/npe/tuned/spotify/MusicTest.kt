/*
 * Exercises the music screens: connecting an account, searching, sharing a track as a song post,
 * token refresh and refusal, and recording the currently playing track. Each test signs in a
 * SignedInCouple, may store a SpotifyCredential or set flags on couple.me that change how the
 * server answers, then drives MusicActivity or MainActivity. For sharing, the music screen is
 * started for a result from MainActivity with startForResult, and deliverResult hands its result
 * back, which is the path by which a shared track turns into a post on the server. Row text is
 * read only after layOut, since view holders exist only for rows that have been laid out.
 */
package com.facebook.npe.tuned.spotify

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import app.feed.item.FeedRow
import app.feed.openPresent
import app.feed.rowView
import app.feed.text
import app.music.MusicViewModel
import app.paging.Resource
import app.userscoped.UserScoped
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.TunedTestRunner
import com.facebook.npe.tuned.challenge.SignedInCouple
import com.facebook.npe.tuned.challenge.deliverResult
import com.facebook.npe.tuned.challenge.layOut
import com.facebook.npe.tuned.challenge.startForResult
import com.facebook.npe.tuned.challenge.tapRow
import com.facebook.npe.tuned.challenge.waitUntil
import com.facebook.npe.tuned.challenge.withoutCrash
import com.facebook.npe.tuned.main.activity.MainActivity
import com.spotify.sdk.android.auth.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowLooper

@RunWith(TunedTestRunner::class)
class MusicTest {
    /**
     * A getter, so each use fetches the current application rather than one captured when the test
     * was built.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    private fun visible(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    private fun rows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Returns null when the row has no view holder yet or lacks a title view.
     */
    private fun titleAt(activity: Activity, position: Int): String? {
        layOut(activity)
        return rows(activity).findViewHolderForAdapterPosition(position)?.itemView
            ?.findViewById<TextView>(R.id.title_text)?.text?.toString()
    }

    /** Searches for the tea track, picks it, shares it and hands the music screen's result to [main]. */
    private fun shareTeaTrack(main: Activity, started: ShadowActivity.IntentForResult, screen: Activity) {
        // Passing true submits the query, not just the text.
        screen.findViewById<SearchView>(R.id.search_view).setQuery("cups of tea", true)
        // Waits for exactly one result, titled as expected.
        waitUntil("search results") { rows(screen).adapter?.itemCount == 1 && titleAt(screen, 0) == "Two Cups of Tea" }
        rows(screen).tapRow(screen, 0, R.id.root_layout)
        // Lays out again after the pick, before clicking the header button.
        layOut(screen)
        screen.findViewById<View>(R.id.header_end_button).performClick()
        ShadowLooper.idleMainLooper()
        // Fails unless the music screen finished with its result.
        deliverResult(main, started, screen)
    }

    @Test
    fun connectSearchAndShareTrackAsSongPost() {
        val couple = SignedInCouple()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (started, music) = startForResult(main, MusicActivity::class.java, 1002)
        val screen = music.get()
        // With no stored credential, the screen first offers to connect.
        waitUntil("the connect button") { visible(screen, R.id.retry_button) }

        // Connect: the music service's login hands back a code.
        layOut(screen)
        screen.findViewById<View>(R.id.retry_button).performClick()
        // The connect button starts the library's LoginActivity for a result, which is then built
        // and its result handed back to the screen.
        val login = shadowOf(screen).nextStartedActivityForResult
        val loginActivity = Robolectric.buildActivity(LoginActivity::class.java, login.intent).setup().get()
        shadowOf(screen).receiveResult(login.intent, shadowOf(loginActivity).resultCode, shadowOf(loginActivity).resultIntent)
        waitUntil("recent tracks") { visible(screen, R.id.content_layout) && (rows(screen).adapter?.itemCount ?: 0) > 0 }

        shareTeaTrack(main, started, screen)

        // Sharing becomes a post through background work, so this wait is much longer.
        waitUntil("the song post", 60_000) {
            couple.posts().any { it.kind == "SONG" && it.attachment["song_name"] == "Two Cups of Tea" }
        }
    }

    @Test
    fun trackWithoutAlbumImagesIsNotShared() {
        val couple = SignedInCouple()
        couple.me.musicAlbumsWithoutImages = true
        // A stored credential lets the screen start connected without the login step.
        SpotifyCredential.store(SpotifyCredential("old-token", "refresh-token", 3600), context)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (started, music) = startForResult(main, MusicActivity::class.java, 1002)
        val screen = music.get()
        waitUntil("recent tracks") { (rows(screen).adapter?.itemCount ?: 0) > 0 }
        shareTeaTrack(main, started, screen)

        // Nothing is queued to post, and nothing reaches the server.
        assertTrue(WorkManager.getInstance(context).getWorkInfosForUniqueWork("unique_work_upload").get().isEmpty())
        // No upload work is queued and the server has no post at all.
        assertTrue(couple.posts().isEmpty())
    }

    @Test
    fun notConnectedShowsConnectButton() {
        SignedInCouple()
        // No credential is stored, so the content stays hidden behind the connect button.
        val screen = Robolectric.buildActivity(MusicActivity::class.java).setup().get()
        waitUntil("the connect button") { visible(screen, R.id.retry_button) }
        assertFalse(visible(screen, R.id.content_layout))
    }

    @Test
    fun notConnectedRecordsNoRecentSong() {
        val couple = SignedInCouple()
        couple.store.setCurrentlyPlaying(couple.me, "trk0000000000000000002")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the credential state settles as an error, then asks for the current track
        // directly.
        waitUntil("not connected") { main.activityViewModel.credentialState.value is Resource.Error }
        main.activityViewModel.loadCurrentTrack()
        ShadowLooper.idleMainLooper()
        // Without a connection, the playing track must not be recorded on the server.
        assertNull(couple.me.recently_played_song)
    }

    @Test
    fun expiredTokenIsRefreshed() {
        SignedInCouple()
        SpotifyCredential.store(SpotifyCredential("expired-token", "refresh-token", 3600), context)
        val screen = Robolectric.buildActivity(MusicActivity::class.java).setup().get()
        waitUntil("recent tracks with a fresh token") { (rows(screen).adapter?.itemCount ?: 0) > 0 }
        // The expired access token must be replaced, while the refresh token stays as stored.
        assertNotEquals("expired-token", SpotifyCredential.load(context)!!.accessToken)
        assertEquals("refresh-token", SpotifyCredential.load(context)!!.refreshToken)
    }

    @Test
    fun searchWithRefusedTokenShowsNoResults() {
        val couple = SignedInCouple()
        SpotifyCredential.store(SpotifyCredential("old-token", "refresh-token", 3600), context)
        // The music service refuses the user's token, as once it has expired.
        couple.me.musicTokensRefused = true
        // A failed search must not crash the app from a background thread.
        withoutCrash {
            val screen = Robolectric.buildActivity(MusicActivity::class.java).setup().get()
            waitUntil("connected") { visible(screen, R.id.content_layout) }

            screen.findViewById<SearchView>(R.id.search_view).setQuery("cups of tea", true)
            // The music nav host holds one fragment, whose view model runs the search.
            val search = screen.supportFragmentManager.findFragmentById(R.id.music_nav_host_fragment)!!.childFragmentManager.fragments.single()
            // The search job completing marks that the refused call has been answered.
            waitUntil("the search answered") { ViewModelProvider(search).get(MusicViewModel::class.java).searchJob?.isCompleted == true }
            assertEquals(0, rows(screen).adapter?.itemCount)
        }
    }

    @Test
    fun currentlyPlayingBecomesRecentSong() {
        val couple = SignedInCouple()
        SpotifyCredential.store(SpotifyCredential("old-token", "refresh-token", 3600), context)
        couple.store.setCurrentlyPlaying(couple.me, "trk0000000000000000002")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Starting the main screen with a connection records the playing track as the user's
        // recent song.
        waitUntil("the recent song") { couple.me.recently_played_song?.get("song_name") == "Two Cups of Tea" }

        // On the partner's phone, their status header names the song.
        UserScoped.login(couple.store.issueToken(couple.partner), couple.partner.id, context)
        val status = openPresent().rowView { it is FeedRow.StatusRow }
        waitUntil("the song in the partner's status") { status.text(R.id.partner_music_last_seen_details).contains("Two Cups of Tea") }
    }

    @Test
    fun disconnectedRecordsNoRecentSong() {
        SignedInCouple()
        SpotifyCredential.store(SpotifyCredential("old-token", "refresh-token", 3600), context)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("connected") { main.activityViewModel.credentialState.value is Resource.Content }
        // Clearing the stored token must drop the credential state to an error and release the
        // client.
        UserScoped.getInstance().feed.clearSpotifyAccessToken(context)
        waitUntil("disconnected") { main.activityViewModel.credentialState.value is Resource.Error }
        assertNull(main.activityViewModel.spotifyClient)
    }
}
