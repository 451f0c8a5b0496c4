/*
 * Typed navigation arguments for the feedback screen, rebuilt from a Bundle.
 */
package app.settings

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProvideFeedbackFragmentArgs(
        val finishOnBackClick: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProvideFeedbackFragmentArgs {
            // Setting the class loader before any read lets the bundle unparcel its contents with
            // this app's classes.
            bundle.classLoader = ProvideFeedbackFragmentArgs::class.java.classLoader
            val __finishOnBackClick : Boolean
            // A missing key gives false, the same as the constructor default.
            if (bundle.containsKey("finishOnBackClick")) {
                __finishOnBackClick = bundle.getBoolean("finishOnBackClick")
            } else {
                __finishOnBackClick = false
            }
            return ProvideFeedbackFragmentArgs(__finishOnBackClick)
        }
    }
}
