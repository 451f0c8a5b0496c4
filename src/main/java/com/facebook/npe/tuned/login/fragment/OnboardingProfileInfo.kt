/*
 * A parcelable holder for a user's id, name and pronoun.
 */
package com.facebook.npe.tuned.login.fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingProfileInfo(val userId: String, val userName: String, val userPronoun: String): Parcelable
