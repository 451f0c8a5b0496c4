package app.dialog

import android.content.DialogInterface

// The title and message are accepted but not used.
class DismissCallback(
    title: String,
    message: String,
    private val onDismissAction: (() -> Unit)
) : DialogInterface.OnDismissListener {

    /**
     * Runs the action on every dismissal, however the dialog was closed.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        onDismissAction.invoke()
    }
}
