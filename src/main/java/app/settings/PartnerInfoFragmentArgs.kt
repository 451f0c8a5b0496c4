/*
 * Builds the fragment's navigation arguments from a Bundle by reading a single boolean flag.
 */
package app.settings

import android.os.Bundle
import androidx.navigation.NavArgs

data class PartnerInfoFragmentArgs(
    val finishOnBackClick: Boolean = false
) : NavArgs {

    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): PartnerInfoFragmentArgs {
            bundle.classLoader = PartnerInfoFragmentArgs::class.java.classLoader
            val __finish_on_back_click : Boolean
            // A missing key falls back to false, which is the same as the constructor default, so
            // an empty bundle yields PartnerInfoFragmentArgs(false).
            if (bundle.containsKey("finishOnBackClick")) {
                __finish_on_back_click = bundle.getBoolean("finishOnBackClick")
            } else {
                __finish_on_back_click = false
            }
            return PartnerInfoFragmentArgs(__finish_on_back_click)
        }
    }
}
