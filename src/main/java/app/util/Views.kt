package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.widget.Toast
import app.databinding.LoadingButtonBinding
import app.dialog.DismissClickListener
import app.graphql.input.AccountStatus
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.main.activity.MainActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Density-independent pixels to pixels. */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** While loading, the button is hidden and disabled and the loading animation runs in its place. */
fun LoadingButtonBinding.addLoadingView(loading: Boolean) {
    actionButton.isEnabled = !loading
    actionButton.visibility = if (loading) View.INVISIBLE else View.VISIBLE
    loadingView.visibility = if (loading) View.VISIBLE else View.GONE
    if (loading) loadingView.playAnimation() else loadingView.cancelAnimation()
}

/** Tells the user the sign-up went through, then opens the main screen in a new task. */
fun Activity.showSignedUpAlert(accountStatus: AccountStatus) {
    val message = if (accountStatus == AccountStatus.MATCHED) {
        getString(R.string.signed_up_matched)
    } else {
        getString(R.string.signed_up_invite_sent)
    }
    MaterialAlertDialogBuilder(this)
        .setTitle(R.string.signed_up_title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(android.R.string.ok) { _, _ ->
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish()
        }
        .show()
}

/** An error dialog with one button that closes it. */
fun Context.showErrorDialog(title: String, message: String) {
    MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, DismissClickListener)
        .show()
}
