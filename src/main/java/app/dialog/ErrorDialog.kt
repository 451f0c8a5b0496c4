package app.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.facebook.npe.tuned.R

/**
 * A generic error dialog with one button; however it is closed, [onDismiss] runs.
 */
fun showErrorDialog(context: Context, onDismiss: () -> Unit) {
    val title = context.getString(R.string.error)
    val message = context.getString(R.string.something_went_wrong)
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, DismissClickListener)
        .setOnDismissListener(DismissCallback(title, message, onDismiss))
        .show()
}
