/*
 * Turns a tap on one of the account deletion screen's buttons into an action, chosen by the index
 * the listener was built with: a navigation, an account deletion run as a coroutine, or leaving
 * the screen.
 */
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.graphql.input.RelationshipAction
import app.settings.deleteAccount
import app.settings.navigateUpOrFinish
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.settings.DeleteAccountFragment
import kotlinx.coroutines.launch

/**
 * The delete account screen: 0 download data, 1 report, 2 delete the account, 3 back.
 */
class DeleteAccountClickListener(
    private val index: Int,
    private val fragment: DeleteAccountFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // An index outside 0 to 3 matches no branch, so the tap does nothing.
        when (index) {
            0 -> fragment.findNavController().navigate(R.id.downloadTunedDataFragment)
            1 -> fragment.findNavController().navigate(
                R.id.reportUserFragment,
                bundleOf("leaveTunedFlow" to RelationshipAction.DELETE_ACCOUNT.rawValue)
            )
            2 -> fragment.viewModel.let { repository -> repository.launch { repository.deleteAccount() } }
            3 -> fragment.navigateUpOrFinish()
        }
    }
}
