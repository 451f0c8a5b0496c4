/*
 * Hosts the challenge screens: on creation it records an analytics event, then makes an inflated
 * fragment-host layout the window content.
 */
package com.facebook.npe.tuned.challenge

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.analytics.dispatch.AnalyticsDispatcher
import app.databinding.FragmentHostBinding
import app.lifecycle.AppLifecycle

class ChallengeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Record that the activity was opened
        AnalyticsDispatcher.recordEvent("challenge_opened")

        // The binding's root is inflated without a parent and becomes the whole content view.
        setContentView(
            FragmentHostBinding.inflate(layoutInflater).root
        )
    }
}
