/*
 * Stateless singleton click listener that dismisses the clicked dialog for every button index.
 */
package app.dialog

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {

    override fun onClick(
        dialog: DialogInterface,
        which: Int
    ) {
        dialog.dismiss()
    }
}
