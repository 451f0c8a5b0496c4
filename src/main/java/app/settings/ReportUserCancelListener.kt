/*
 * Cancel handler for the report screen that goes back one destination without submitting anything.
 */
package app.settings

import android.view.View
import androidx.navigation.fragment.findNavController
import com.facebook.npe.tuned.settings.ReportUserFragment

class ReportUserCancelListener(private val fragment: ReportUserFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.run { findNavController().navigateUp() }
    }
}
