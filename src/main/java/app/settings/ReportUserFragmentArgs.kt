/*
 * Reads the report-user screen's navigation arguments from a Bundle; a missing or null
 * leaveTunedFlow throws IllegalArgumentException.
 */
package app.settings

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReportUserFragmentArgs(
    val leaveTunedFlow: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportUserFragmentArgs {
            // Set before reading, so the bundle unparcels with this class's loader.
            bundle.classLoader = ReportUserFragmentArgs::class.java.classLoader
            val leaveTunedFlow = bundle.getString("leaveTunedFlow")
                ?: throw IllegalArgumentException("Required argument \"leaveTunedFlow\" is missing or null")
            return ReportUserFragmentArgs(leaveTunedFlow)
        }
    }
}
