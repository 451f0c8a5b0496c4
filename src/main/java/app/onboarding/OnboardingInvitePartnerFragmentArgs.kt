/*
 * Rebuilds the single profileInfo navigation argument from a Bundle. fromBundle fails fast if the
 * key is absent, holds null, or names a type that a Bundle cannot carry.
 */
package app.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.facebook.npe.tuned.login.fragment.OnboardingProfileInfo
import java.io.Serializable

public data class OnboardingInvitePartnerFragmentArgs(
  public val profileInfo: OnboardingProfileInfo
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OnboardingInvitePartnerFragmentArgs {
      bundle.setClassLoader(OnboardingInvitePartnerFragmentArgs::class.java.classLoader)
      val __profileInfo : OnboardingProfileInfo?
      if (bundle.containsKey("profileInfo")) {
        // The check runs on the declared class, not on the stored value, so it gives the same
        // result for every bundle; the cast below throws ClassCastException if the stored object
        // has some other type.
        if (Parcelable::class.java.isAssignableFrom(OnboardingProfileInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardingProfileInfo::class.java)) {
          __profileInfo = bundle.get("profileInfo") as OnboardingProfileInfo?
        } else {
          throw UnsupportedOperationException(OnboardingProfileInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null passes the nullable cast and is rejected here
        // instead.
        if (__profileInfo == null) {
          throw IllegalArgumentException("Argument \"profileInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"profileInfo\" is missing and does not have an android:defaultValue")
      }
      return OnboardingInvitePartnerFragmentArgs(__profileInfo)
    }
  }
}
