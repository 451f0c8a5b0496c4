/*
 * Submit handler for the report screen. It maps the leaveTunedFlow argument and the checked chip
 * onto GraphQL enums and runs ReportPartnerBreakUpCoroutine on an IO dispatcher in the view
 * model's scope.
 */
package app.settings

import android.view.View
import app.databinding.ChatInputBinding
import app.graphql.input.RelationshipAction
import app.graphql.input.ReportingReason
import com.facebook.npe.tuned.settings.ReportUserFragment
import com.google.android.material.chip.Chip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportUserSubmitListener(private val fragment: ReportUserFragment, private val viewBinding: ChatInputBinding) : View.OnClickListener {

    override fun onClick(v: View?) {

        val reportReason = viewBinding.usersReason.text.toString()
        val chip = viewBinding.reportReasonChipGroup.findViewById<Chip>(viewBinding.reportReasonChipGroup.checkedChipId)
        // The chip's position among the group's children picks the entry in reportReasons, so both
        // must keep the same order. With no chip checked, findViewById gives null, indexOfChild
        // gives -1, and the reason falls back to UNKNOWN__.
        val index = viewBinding.reportReasonChipGroup.indexOfChild(chip)
        fragment.run {
            val repo = viewModel
            // An unmatched rawValue falls back to UNKNOWN__ rather than failing.
            val action = RelationshipAction.values().find { it.rawValue == args.leaveTunedFlow } ?: RelationshipAction.UNKNOWN__
            val reason = reportReasons.getOrNull(index) ?: ReportingReason.UNKNOWN__
            repo.launch(Dispatchers.IO) {
                ReportPartnerBreakUpCoroutine(repo, action, reason, reportReason)()
            }
        }

    }
}
