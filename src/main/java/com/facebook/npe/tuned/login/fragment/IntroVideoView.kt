package com.facebook.npe.tuned.login.fragment

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/** The video view that plays the onboarding intro. */
class IntroVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VideoView(context, attrs)
