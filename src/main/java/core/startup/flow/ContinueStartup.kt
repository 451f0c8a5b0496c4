package core.startup.flow

import android.app.Activity
import android.content.Intent
import app.userscoped.UserScoped
import com.facebook.npe.tuned.login.OnboardingActivity
import com.facebook.npe.tuned.main.activity.MainActivity

/**
 * Leaves the splash screen: a restored session goes to the main screen, no session to onboarding.
 */
fun continueStartup(activity: Activity) {
    val destination = if (UserScoped.isLoggedIn()) MainActivity::class.java else OnboardingActivity::class.java
    activity.startActivity(Intent(activity, destination))
    activity.finish()
}
