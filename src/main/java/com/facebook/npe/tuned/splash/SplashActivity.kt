/*
 * Records an "app_launched" event when the activity is created, then hands control to the shared
 * startup flow inside a coroutine tied to this activity.
 */
package com.facebook.npe.tuned.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.lifecycle.AppLifecycle
import core.startup.flow.continueStartup
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLifecycle.getInstance().config.recordEvent("app_launched")

        // lifecycleScope cancels this coroutine if the activity is destroyed before the startup
        // flow finishes.
        lifecycleScope.launch {
            continueStartup(this@SplashActivity)
        }
    }
}
