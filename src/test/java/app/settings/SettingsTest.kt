/*
 * Robolectric tests for the settings screens. Each test makes a new pair of users in the server's
 * shared store, logs one of them in and opens SettingsActivity the way a user would: splash, then
 * the main screen, then a button. The test clicks through the views and finally checks the store's
 * records. The local waitUntil drains the main looper, tests a condition and sleeps between tries,
 * so background requests finish before the assertions. me and partner are the store's own records,
 * so assertions read them directly after the app has saved.
 */
package app.settings

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.util.Base64
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.userscoped.UserScoped
import app.paging.Resource
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.TunedTestRunner
import com.facebook.npe.tuned.main.activity.MainActivity
import com.facebook.npe.tuned.settings.SettingsActivity
import com.facebook.npe.tuned.spotify.SpotifyCredential
import com.facebook.npe.tuned.splash.SplashActivity
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.Store
import java.io.File

/** Settings jobs (JOBS.md 38–49), each through SettingsActivity against the stand-in server. */
@RunWith(TunedTestRunner::class)
class SettingsTest {
    /**
     * One store serves every test, because the runner keeps the server's classes out of each
     * sandbox. New users per test keep the tests apart.
     */
    private val store = TunedTestRunner.SERVER.store()
    private val app: Context = ApplicationProvider.getApplicationContext()
    private lateinit var me: Store.User
    private lateinit var partner: Store.User
    private lateinit var controller: ActivityController<SettingsActivity>
    private lateinit var activity: SettingsActivity

    @Before
    fun logIn() {
        // Builds a phone suffix from the clock: nanoseconds / 1000 mod 10^7 is at most seven
        // digits, which %07d zero-pads. For example, n = 42 gives +15550000042 and +14440000042.
        val n = (System.nanoTime() / 1000) % 10_000_000
        me = store.createUser("+1555%07d".format(n), "Alex")
        partner = store.createUser("+1444%07d".format(n), "Sam")
        // Only me is logged in. The partner exists in the store but is matched only when a test
        // calls couple().
        UserScoped.login(store.issueToken(me), me.id, app)
    }

    /** Starts the app from its launcher and opens the settings with [button] of the main screen. */
    private fun open(button: Int = R.id.settings_button) {
        // The splash screen decides where to go, and its started intent is used to build
        // MainActivity, as the launcher path would.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idle()
        // button == 0 skips the click for a main screen that opens settings by itself, as in the
        // unmatched account test.
        if (button != 0) {
            waitUntil("the main screen's button") { main.findViewById<View>(button)?.isShown == true }
            main.findViewById<View>(button).performClick()
        }
        // started is filled from inside the lambda. nextStartedActivity removes each intent as it
        // is read, so intents started before settings are dropped on later polls.
        lateinit var started: Intent
        waitUntil("the settings") { shadowOf(main).nextStartedActivity?.also { started = it }?.component?.className == SettingsActivity::class.java.name }
        // The controller is kept so that a test can drive the activity's lifecycle later, as the
        // screen lock test does.
        controller = Robolectric.buildActivity(SettingsActivity::class.java, started).setup()
        activity = controller.get()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls every 25 ms for up to timeoutMs and drains the main looper before each check. On
     * timeout, check throws IllegalStateException with a message naming what was awaited.
     */
    private fun waitUntil(what: String, timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            // The deadline is tested after the condition, so a condition that turns true on the
            // last pass still succeeds.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(25)
        }
    }

    /**
     * Returns what findViewById yields on the current settings activity, typed by the caller.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun click(id: Int) {
        // Waits until the view is shown, since the target may be on a page not yet on screen.
        // After the click, it idles so the click's effects run.
        waitUntil("view ${app.resources.getResourceEntryName(id)}") { activity.findViewById<View>(id)?.isShown == true }
        view<View>(id).performClick()
        idle()
    }

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * Matches me with partner in the store and returns their space, which the frequency test
     * reads.
     */
    private fun couple() = store.createCouple(me, partner)

    /** A 1x1 PNG. */
    private val PNG = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=", Base64.DEFAULT)

    @Test
    fun profileAndAccount_showsServerValuesAndSavesNameAndPronouns() {
        couple()
        open()
        click(R.id.profile_and_account)
        // Waiting for the server's name ensures the edit is made after the form has loaded.
        waitUntil("the server's name") { text(R.id.first_name_edit_text) == "Alex" }
        view<TextView>(R.id.first_name_edit_text).text = "Alexis"
        // false turns off the drop-down's filtering for this setText. They/Them is expected to be
        // saved as NEUTRAL.
        view<MaterialAutoCompleteTextView>(R.id.pronouns_drop_down).setText("They/Them", false)
        click(R.id.done)
        waitUntil("the saved profile") { me.name == "Alexis" && me.preferred_pronoun == "NEUTRAL" }
    }

    @Test
    fun partnerInfo_savesNickname() {
        couple()
        open()
        click(R.id.profile_and_account)
        click(R.id.partner_invite_button)
        view<TextView>(R.id.partners_nickname).text = "Sammy"
        click(R.id.done)
        waitUntil("the saved nickname") { me.partnerNickName == "Sammy" }
    }

    @Test
    fun partnerInfo_uploadsThePickedPhoto() {
        couple()
        open()
        click(R.id.profile_and_account)
        click(R.id.partner_invite_button)
        click(R.id.add_partners_image)
        // The photo button starts an ACTION_GET_CONTENT pick. The test answers it with a content
        // URI for a PNG written to the app's files directory.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val file = File(app.filesDir, "partner.png").apply { writeBytes(PNG) }
        // The authority given here must be the one the app's FileProvider is declared with.
        val picked = FileProvider.getUriForFile(app, "com.facebook.npe.tuned", file)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        view<TextView>(R.id.partners_nickname).text = "Sammy"
        click(R.id.done)
        // The upload runs in WorkManager, whose retries back off for 30 s.
        waitUntil("the uploaded picture", 90_000) { me.partnerPictureHandle != null }
        assertEquals("Sammy", me.partnerNickName)
    }

    @Test
    fun notificationPreferences_roundTrip() {
        couple()
        // The preferences are set in the store before the screen opens, so the switches must first
        // show these server values.
        me.notif_share_partner_reminder = "DISABLED"
        me.notif_update_mood_reminder = "ENABLED"
        open()
        click(R.id.notification_preferences)
        waitUntil("the server's preferences") {
            !view<SwitchMaterial>(R.id.share_something_with_my_partner_switch).isChecked &&
                view<SwitchMaterial>(R.id.update_my_mood_switch).isChecked
        }
        // Two switches change and the rest keep their loaded values. The saved record therefore
        // shows both the edits and the values left untouched.
        view<SwitchMaterial>(R.id.update_my_mood_switch).isChecked = false
        view<SwitchMaterial>(R.id.when_my_partner_posts_in_tuned_switch).isChecked = false
        // Leaving with back is what saves: the store changes only after this click.
        click(R.id.back_button)
        waitUntil("the saved preferences") { me.notif_update_mood_reminder == "DISABLED" }
        assertEquals("DISABLED", me.notif_share_partner_reminder)
        assertEquals("DISABLED", me.notif_partner_shares)
        assertEquals("ENABLED", me.notif_partner_updates_mood)
    }

    @Test
    fun challengeFrequency_showsAndSelects() {
        val space = couple()
        open()
        click(R.id.challenge_frequency)
        // A new space's frequency shows as Weekly.
        waitUntil("the server's frequency") { text(R.id.frequency) == "Weekly" }
        click(R.id.frequency_button)
        waitUntil("the weekly check mark") { view<View>(R.id.weekly_check_mark)?.visibility == View.VISIBLE }
        // Picking Daily must save DAILY on the space, and the page's label then reads Daily.
        click(R.id.daily_container)
        waitUntil("the saved frequency") { space.ritual_frequency == "DAILY" }
        waitUntil("the new frequency") { text(R.id.frequency) == "Daily" }
    }

    @Test
    fun manageMusicServices_startsTheMusicServiceLogin() {
        couple()
        open()
        click(R.id.profile_and_account)
        click(R.id.manage_music_services)
        click(R.id.connect_to_spotify)
        // The connect row starts the music service's login activity for a result. Only its class
        // name is checked; that activity is never run.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.spotify.sdk.android.auth.LoginActivity", started.intent.component!!.className)
    }

    @Test
    fun manageMusicServices_disconnectsTheMusicService() {
        couple()
        // With a stored credential the music service counts as connected. Its access token,
        // old-token, is replaced by each refresh.
        SpotifyCredential.store(SpotifyCredential("old-token", "refresh-token", 3600), app)
        open()
        // The stored token is refreshed on each load, by the main screen and by the music screen:
        // the disconnect comes after both refreshes.
        waitUntil("the main screen's refresh") { SpotifyCredential.load(app)?.accessToken != "old-token" }
        val refreshed = SpotifyCredential.load(app)!!.accessToken
        click(R.id.profile_and_account)
        click(R.id.manage_music_services)
        waitUntil("connected") {
            // The music screen shows the last value in the feed's credential replay cache. That
            // value must differ from the main screen's refreshed token and equal the stored one,
            // which means the music screen's own refresh has landed.
            val shown = (UserScoped.getInstance().feed.credentialState.replayCache.lastOrNull() as? Resource.Content)?.value?.accessToken
            text(R.id.spotify_status) == "Spotify connected" && shown != refreshed && shown == SpotifyCredential.load(app)?.accessToken
        }
        click(R.id.disconnect_spotify)
        waitUntil("the connect row") { view<View>(R.id.connect_to_spotify).isShown }
        // Disconnecting must remove the stored credential entirely, not just its token.
        assertEquals(null, SpotifyCredential.load(app))
    }

    @Test
    fun managePartnerInvitation_editsTheInvitedNumber() {
        // No couple is made here: me signs up naming a partner number, so the page offers Manage
        // Partner Invite instead of partner info.
        store.signUp(me, "Alex", "FEMALE", "+15550001111")
        open()
        click(R.id.profile_and_account)
        waitUntil("the invitation option") { text(R.id.manage_partner_info_text) == "Manage Partner Invite" }
        click(R.id.manage_partner_info_text)
        // Only the tail of the digits is compared, so any formatting the field adds to the number
        // still passes.
        waitUntil("the invited number") { text(R.id.phone_number_edit_text).filter(Char::isDigit).endsWith("5550001111") }
        view<TextView>(R.id.phone_number_edit_text).text = "+15550002222"
        click(R.id.send)
        waitUntil("the new invited number") { store.partnerPhone(me)?.filter(Char::isDigit)?.endsWith("5550002222") == true }
    }

    @Test
    fun endRelationship_logsOut() {
        couple()
        open()
        click(R.id.profile_and_account)
        click(R.id.end_tuned_relationship)
        // Confirming the break-up must mark me UNMATCHED in the store and log the app out.
        click(R.id.break_up)
        waitUntil("logout") { !UserScoped.isLoggedIn() }
        assertEquals("UNMATCHED", store.accountStatus(me))
    }

    @Test
    fun reportPartner_sendsTheReportAndLogsOut() {
        couple()
        open()
        click(R.id.profile_and_account)
        click(R.id.end_tuned_relationship)
        click(R.id.report_anonymously)
        // The chip's category reaches the single stored report as HARASSMENT, with the typed
        // reason alongside.
        click(R.id.harassment_chip)
        view<TextView>(R.id.users_reason).text = "rude"
        click(R.id.done)
        waitUntil("logout") { !UserScoped.isLoggedIn() }
        assertEquals(1, me.reports.size)
        assertTrue(me.reports[0].toString(), me.reports[0].values.contains("HARASSMENT"))
    }

    @Test
    fun deleteAccount_deletesAndLogsOut() {
        couple()
        open()
        click(R.id.profile_and_account)
        // The same id is clicked twice: first the row on the account page, then a view with the
        // same id on the page it opens.
        click(R.id.delete_account)
        click(R.id.delete_account)
        waitUntil("logout") { !UserScoped.isLoggedIn() }
        assertTrue(me.deleted)
    }

    @Test
    fun unmatchedAccount_opensDeleteAccountAndLogsOut() {
        couple()
        // The partner leaves first, so me is unmatched and the main screen opens settings by
        // itself. open is called with button 0 to skip the click.
        store.leave(partner, "END_RELATIONSHIP", null)
        open(button = 0)
        // On this screen the break_up view is labelled Delete account, and clicking it must delete
        // me.
        waitUntil("the unmatched screen") { activity.findViewById<TextView>(R.id.break_up)?.text == "Delete account" }
        click(R.id.break_up)
        waitUntil("logout") { !UserScoped.isLoggedIn() }
        assertTrue(me.deleted)
    }

    @Test
    fun downloadData_showsTheLinkAndOpensIt() {
        couple()
        open()
        click(R.id.profile_and_account)
        click(R.id.delete_account)
        // As with delete_account above, the first click opens the row and the second runs the
        // action on the page it opens.
        click(R.id.download_data)
        click(R.id.download_data)
        waitUntil("the download link") { text(R.id.download_data_text) == "Alex's Tuned Data" }
        click(R.id.content_layout)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The opened link must be the user's data link held in the store.
        assertEquals(me.user_dyi_link, started.dataString)
    }

    @Test
    fun provideFeedback_sendsTheReport() {
        couple()
        // The feedback form is reached through the main screen's feedback button instead of the
        // settings button.
        open(R.id.feedback_fab)
        view<TextView>(R.id.user_feedback).text = "Love it"
        click(R.id.send)
        // Sending closes the form at once. The report reaches the store later, hence the wait
        // after it.
        assertTrue(activity.isFinishing)
        waitUntil("the feedback") { store.feedback().any { it.toString().contains("Love it") } }
    }

    @Test
    fun screenLock_keepsTheSwitchAndAsksForTheDeviceLockInTheForeground() {
        // The keyguard reports a secure device, so the app has a device lock to ask for.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        couple()
        open()
        click(R.id.screen_lock)
        click(R.id.enable_screen_lock_switch)
        click(R.id.back_button)
        // Reopening the page checks that the switch kept its state.
        click(R.id.screen_lock)
        assertTrue(view<SwitchMaterial>(R.id.enable_screen_lock_switch).isChecked)
        // Home and back: the process lifecycle reports the stop and start, as it does on a device.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Each activity step is paired with the process event it would cause, stop before restart,
        // so the app sees a return from the background.
        controller.pause().stop()
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        controller.restart()
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        controller.resume()
        val lock = shadowOf(activity).nextStartedActivityForResult
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, lock.intent.action)
        // Cancelling the device-lock prompt must finish the settings screen.
        shadowOf(activity).receiveResult(lock.intent, Activity.RESULT_CANCELED, null)
        assertTrue(activity.isFinishing)
        // Closed, the app is in the background (the process lifecycle is shared by the tests).
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }
}
