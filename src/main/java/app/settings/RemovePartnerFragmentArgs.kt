/*
 * Typed navigation arguments for the remove-partner screen, carrying one required leaveTunedFlow
 * string.
 */
package app.settings

import android.os.Bundle
import androidx.navigation.NavArgs

data class RemovePartnerFragmentArgs(
    val leaveTunedFlow: String
    ) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RemovePartnerFragmentArgs {
            bundle.classLoader = RemovePartnerFragmentArgs::class.java.classLoader
            val __leaveTunedFlow : String?
            if (bundle.containsKey("leaveTunedFlow")) {
                __leaveTunedFlow = bundle.getString("leaveTunedFlow")
                // getString returns null when the key holds a null value, and this argument is
                // declared non-null, so that case is rejected here.
                if (__leaveTunedFlow == null) {
                    throw IllegalArgumentException("Argument \"leaveTunedFlow\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key fails at once with
                // IllegalArgumentException and no args object is built.
                throw IllegalArgumentException("Required argument \"leaveTunedFlow\" is missing and does not have an android:defaultValue")
            }
            return RemovePartnerFragmentArgs(__leaveTunedFlow)
        }
    }
}
