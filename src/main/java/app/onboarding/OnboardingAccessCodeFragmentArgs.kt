/*
 * Rebuilds the three string arguments of a navigation destination from a Bundle. fromBundle reads
 * e164PhoneNumber, displayPhoneNumber and userId in that order and throws IllegalArgumentException
 * at the first key that is absent or holds null, so it never returns a partly filled instance.
 */
package app.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs

public data class OnboardingAccessCodeFragmentArgs(
  public val e164PhoneNumber: String,
  public val displayPhoneNumber: String,
  public val userId: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OnboardingAccessCodeFragmentArgs {
      // The bundle uses this class's loader when its contents are read.
      bundle.setClassLoader(OnboardingAccessCodeFragmentArgs::class.java.classLoader)
      val __e164PhoneNumber : String?
      if (bundle.containsKey("e164PhoneNumber")) {
        __e164PhoneNumber = bundle.getString("e164PhoneNumber")
        // getString returns null both for a missing key and for a stored null, so containsKey is
        // checked first to give each case its own message.
        if (__e164PhoneNumber == null) {
          throw IllegalArgumentException("Argument \"e164PhoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"e164PhoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __displayPhoneNumber : String?
      if (bundle.containsKey("displayPhoneNumber")) {
        __displayPhoneNumber = bundle.getString("displayPhoneNumber")
        if (__displayPhoneNumber == null) {
          throw IllegalArgumentException("Argument \"displayPhoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"displayPhoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __userId : String?
      if (bundle.containsKey("userId")) {
        __userId = bundle.getString("userId")
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three strings are non-null; no defaults are ever substituted.
      return OnboardingAccessCodeFragmentArgs(__e164PhoneNumber, __displayPhoneNumber, __userId)
    }
  }
}
