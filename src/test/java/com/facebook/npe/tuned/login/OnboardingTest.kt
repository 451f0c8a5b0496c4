/*
 * Drives the app from a cold start through onboarding, session restore and logout, using
 * Robolectric activities and reading back what the server store saw. The launch helper builds
 * SplashActivity and follows the intent it starts. The screen helper takes the current onboarding
 * step from the nav host's child fragments, and tap and type act on views of that step, idling the
 * main looper so clicks take effect. Anything that waits on a server call uses waitUntil rather
 * than a single looper pass. Phone numbers come from the clock so that separate tests do not pick
 * the same number.
 */
package com.facebook.npe.tuned.login

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.crypto.SecurePrefs
import app.push.NotificationHandler
import app.push.TokenListener
import app.userscoped.UserScoped
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.TunedTestRunner
import com.facebook.npe.tuned.app.TunedApplication
import com.facebook.npe.tuned.challenge.layOut
import com.facebook.npe.tuned.challenge.waitUntil
import com.facebook.npe.tuned.login.fragment.OnboardingAccessCodeFragment
import com.facebook.npe.tuned.login.fragment.OnboardingInvitePartnerFragment
import com.facebook.npe.tuned.login.fragment.OnboardingPhoneNumberFragment
import com.facebook.npe.tuned.login.fragment.OnboardingSignupFragment
import com.facebook.npe.tuned.login.fragment.OnboardingValuePropositionsFragment
import com.facebook.npe.tuned.login.fragment.OnboardingVideoFragment
import com.facebook.npe.tuned.main.activity.MainActivity
import com.facebook.npe.tuned.splash.SplashActivity
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Start, onboarding and logout (JOBS.md 1–7, 9), from the launcher against the stand-in server. */
@RunWith(TunedTestRunner::class)
class OnboardingTest {
    /**
     * This is the same store the runner's server answers from, so codes sent, users, partners and
     * tokens created by the UI can be checked here.
     */
    private val store = TunedTestRunner.SERVER.store()
    private val app: Context = ApplicationProvider.getApplicationContext()

    /**
     * Microseconds modulo 10000, zero-padded to four digits: 1234567 µs gives 4567 and
     * "6502534567". Store lookups prefix "+1" to this ten-digit number.
     */
    private fun newNumber(): String = "650253%04d".format((System.nanoTime() / 1000 % 10_000).toInt())

    /** The launcher, followed to the activity it starts. */
    private fun launch(): Intent {
        // setup() runs create, start and resume; the splash is expected to decide where to go and
        // finish within that.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(splash.isFinishing)
        // nextStartedActivity removes the intent from the shadow's queue, so each launch() reads
        // the one start of its own splash.
        return shadowOf(splash).nextStartedActivity
    }

    private fun startOnboarding(): OnboardingActivity {
        val next = launch()
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
    }

    private fun OnboardingActivity.screen(): Fragment {
        ShadowLooper.idleMainLooper()
        // Idling first lets pending navigation commit; the last child fragment of the nav host is
        // then taken as the screen on show.
        return supportFragmentManager.findFragmentById(R.id.onboarding_nav_host)!!.childFragmentManager.fragments.last()
    }

    private fun OnboardingActivity.tap(id: Int) {
        // Measures and lays out the window first so the screen's views have a size before the
        // click, as they would on a device.
        layOut(this)
        screen().requireView().findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun OnboardingActivity.type(id: Int, text: String) {
        // Sets the text with no looper pass of its own; the tap that follows does the idling.
        screen().requireView().findViewById<TextView>(id).text = text
    }

    private fun dialogMessage(): String {
        ShadowLooper.idleMainLooper()
        // Fails with a cast exception if the latest dialog is not an AlertDialog or there is none.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Dismissing after reading lets a later wait on isShowing see only a newly shown dialog.
        return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString().also { dialog.dismiss() }
    }

    /** Watches the intro video to its end and skips the value propositions. */
    private fun OnboardingActivity.toPhoneNumber() {
        val video = screen().requireView().findViewById<VideoView>(R.id.video_view)
        // Calls the video's completion listener directly, as if playback ended; the MediaPlayer
        // argument is passed as null.
        shadowOf(video).onCompletionListener.onCompletion(null)
        assertTrue(screen() is OnboardingValuePropositionsFragment)
        // Skip jumps straight to the phone number step, unlike paging through with the main
        // button.
        tap(R.id.skip)
        assertTrue(screen() is OnboardingPhoneNumberFragment)
    }

    /**
     * Age defaults to "30"; the under-age test sets it through the picker dialog instead.
     */
    private fun OnboardingActivity.registerNumber(number: String, age: String = "30") {
        type(R.id.phone_number_edit_text, number)
        type(R.id.age_edit_text, age)
        tap(R.id.button)
        // The code request goes to the server in the background, so the screen change is polled.
        waitUntil("the access code screen") { screen() is OnboardingAccessCodeFragment }
    }

    private fun OnboardingActivity.enterCode(code: String) {
        type(R.id.access_code_edit_text, code)
        tap(R.id.button)
    }

    @Test
    fun processStartSetsUpTheApp() {
        val channels = app.getSystemService(NotificationManager::class.java)
        assertNotNull(channels.getNotificationChannel("tuned_channel"))
        // Koin's global context must already be started by the application, with nobody logged in.
        assertNotNull(GlobalContext.getOrNull())
        assertFalse(UserScoped.isLoggedIn())
    }

    @Test
    fun loggedOutLaunchShowsTheIntroVideo() {
        assertTrue(startOnboarding().screen() is OnboardingVideoFragment)
    }

    @Test
    fun valuePropositionsPageThroughToPhoneNumber() {
        val activity = startOnboarding()
        val video = activity.screen().requireView().findViewById<VideoView>(R.id.video_view)
        shadowOf(video).onCompletionListener.onCompletion(null)
        // The first two taps keep the value proposition screen; the third moves on to the phone
        // number step.
        repeat(2) {
            activity.tap(R.id.button)
            assertTrue(activity.screen() is OnboardingValuePropositionsFragment)
        }
        activity.tap(R.id.button)
        assertTrue(activity.screen() is OnboardingPhoneNumberFragment)
    }

    @Test
    fun invalidNumberAndUnderAgeAreRefused() {
        val activity = startOnboarding().apply { toPhoneNumber() }
        activity.type(R.id.phone_number_edit_text, "12")
        activity.tap(R.id.button)
        assertEquals(app.getString(R.string.invalid_phone_number_error), dialogMessage())

        val number = newNumber()
        activity.type(R.id.phone_number_edit_text, number)
        // Tapping the age field opens a dialog holding a NumberPicker; the picker is found by
        // searching the dialog's view tree.
        activity.tap(R.id.age_edit_text)
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.window!!.decorView.numberPicker()!!.value = 12
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("12", activity.screen().requireView().findViewById<TextView>(R.id.age_edit_text).text.toString())
        activity.tap(R.id.button)
        assertEquals("You are not eligible to use Tuned at this time.", dialogMessage())
        assertTrue(activity.screen() is OnboardingPhoneNumberFragment)
        // The refused request must not have reached the server: no code exists for the number.
        assertNull(store.lastCode("+1$number"))
    }

    @Test
    fun accessCodeLogsInAndResendMakesANewCode() {
        val activity = startOnboarding().apply { toPhoneNumber() }
        val number = newNumber()
        activity.registerNumber(number)
        val firstCode = store.lastCode("+1$number")!!

        // Picks a code that cannot match: "000000", unless that happens to be the real code, then
        // "111111".
        activity.enterCode("000000".takeIf { it != firstCode } ?: "111111")
        // Verification answers from the server asynchronously, so the error dialog is polled for.
        waitUntil("the wrong-code error") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("The code you entered is invalid. Try again.", dialogMessage())

        activity.tap(R.id.resend)
        // Resend must produce a code that differs from the first, which is what ends the wait.
        waitUntil("a new code") { store.lastCode("+1$number") != firstCode }
        activity.enterCode(store.lastCode("+1$number")!!)
        waitUntil("the sign-up screen") { activity.screen() is OnboardingSignupFragment }

        val user = store.userByPhone("+1$number")
        assertEquals(user.id, UserScoped.getInstance().userId)
        // Login persists both the user id and the access token, and the token must resolve on the
        // server to the same user.
        val prefs = SecurePrefs.getSecurePrefs(app)
        assertEquals(user.id, prefs.getString("user_id", null))
        assertEquals(user, store.userByToken(prefs.getString("access_token", null)))
    }

    @Test
    fun newUserSignsUpWithPartnerAndLandsOnMain() {
        val activity = startOnboarding().apply { toPhoneNumber() }
        val number = newNumber()
        activity.registerNumber(number)
        activity.enterCode(store.lastCode("+1$number")!!)
        waitUntil("the sign-up screen") { activity.screen() is OnboardingSignupFragment }

        activity.tap(R.id.button)
        // Continuing with an empty name stays on the step and shows a toast.
        assertEquals(app.getString(R.string.enter_your_name), ShadowToast.getTextOfLatestToast())
        activity.type(R.id.name_edit_text, "Alex")
        // The pronoun chosen as "They/Them" is expected to be stored on the server as "NEUTRAL".
        activity.type(R.id.pronouns_drop_down, "They/Them")
        activity.tap(R.id.button)
        assertTrue(activity.screen() is OnboardingInvitePartnerFragment)

        // Inviting one's own number must be refused with the self-number toast.
        activity.type(R.id.phone_number_edit_text, number)
        activity.tap(R.id.button)
        waitUntil("the own-number error") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.self_phone_number_error) }

        // The partner exists on the server first, so the invite can match an existing user.
        val partner = store.createUser("+1" + newNumber(), "Blair")
        activity.type(R.id.phone_number_edit_text, partner.phone)
        activity.tap(R.id.button)
        waitUntil("the signed-up alert") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        // Confirming the alert starts MainActivity from onboarding.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val me = store.userByPhone("+1$number")
        assertEquals("Alex", me.name)
        assertEquals("NEUTRAL", me.preferred_pronoun)
        assertEquals("MATCHED", store.accountStatus(me))
        assertEquals(partner, store.partnerOf(me))
    }

    @Test
    fun storedSessionIsRestoredAndGoesToMain() {
        // Writes a session straight into secure prefs, as a previous run would have left it.
        val me = store.createUser("+1" + newNumber(), "Alex")
        SecurePrefs.getSecurePrefs(app).edit()
            .putString("access_token", store.issueToken(me))
            .putString("user_id", me.id)
            .commit()
        // A new process: the application starts again over the stored preferences.
        TunedTestRunner.resetApp(javaClass.classLoader)
        (app as TunedApplication).onCreate()

        // The restarted application must read the stored session back into UserScoped.
        assertEquals(me.id, UserScoped.getInstance().userId)
        assertEquals(MainActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun logoutClearsTheSessionUnregistersPushAndRestarts() {
        val me = store.createUser("+1" + newNumber(), "Alex")
        val token = store.issueToken(me)
        SecurePrefs.getSecurePrefs(app).edit().putString("access_token", token).putString("user_id", me.id).commit()
        UserScoped.login(token, me.id, app)
        // Registers the device's push token on the server, so logout has one to remove.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenListener(app))
        waitUntil("the push token on the server") { me.pushTokens.isNotEmpty() }

        UserScoped.logout()

        assertFalse(UserScoped.isLoggedIn())
        assertNull(SecurePrefs.getSecurePrefs(app).getString("access_token", null))
        // The restart is started from the application context, so it is read from the
        // application's shadow.
        val restart = shadowOf(app as android.app.Application).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // Checks that the clear-task bit is set, so the old task is dropped on restart.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Token removal runs in the background; both the server's token list and the handler
        // instance must empty.
        waitUntil("the push token removed") { me.pushTokens.isEmpty() && NotificationHandler.instance == null }
    }
}

/**
 * Depth-first search: the view itself first, then each child in index order; returns the first
 * NumberPicker found, or null.
 */
private fun View.numberPicker(): NumberPicker? =
    this as? NumberPicker ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).numberPicker() } }
