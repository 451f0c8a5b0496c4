/*
 * Checks that the product education sheet appears once on the present tab and then never again.
 * The first openPresent waits for the sheet under its class-name tag, dismisses it and drains the
 * main looper so that the seen flag is in app-scoped shared preferences. A second openPresent then
 * idles for three seconds and expects no sheet.
 */
package app.feed

import android.content.Context
import androidx.fragment.app.DialogFragment
import app.onboarding.ProductEducationBottomSheet
import com.facebook.npe.tuned.TunedTestRunner
import com.facebook.npe.tuned.challenge.SignedInCouple
import com.facebook.npe.tuned.challenge.waitUntil
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(TunedTestRunner::class)
class ProductEducationTest {
    private val couple = SignedInCouple()
    /**
     * The sheet is only found if it was added under its canonical class name.
     */
    private val tag = ProductEducationBottomSheet::class.java.canonicalName

    @Test
    fun shownOnceFromThePresentTab() {
        val main = openPresent()
        waitUntil("the product education sheet") { main.supportFragmentManager.findFragmentByTag(tag) != null }
        (main.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dismiss()
        // Runs the work posted by the dismissal so that the flag is written before it is read.
        ShadowLooper.idleMainLooper()
        val prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("com.facebook.npe.tuned.AppScopedSharedPreferenceFile", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("has_seen_product_nux", false))

        val again = openPresent()
        // Waiting three seconds gives a delayed show time to happen, so a missing sheet means it
        // was not shown rather than not yet shown.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertNull(again.supportFragmentManager.findFragmentByTag(tag))
    }
}
