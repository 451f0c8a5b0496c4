package com.facebook.npe.tuned.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.facebook.npe.tuned.R

/**
 * Hosts the onboarding screens (onboarding_nav_graph), from the intro video to inviting a partner.
 */
class OnboardingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
    }
}
