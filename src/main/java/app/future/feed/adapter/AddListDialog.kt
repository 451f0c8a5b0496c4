/*
 * Shows a confirmation dialog. Its create button opens ListDetailsActivity with a null argument,
 * the same call the list choice in FutureChoiceDialog makes, and cancel simply closes it.
 */
package app.future.feed.adapter

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.listdetails.ListDetailsActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Confirms making a new checklist; the list itself is created when its screen opens.
 */
class AddListDialog : DialogFragment() {
  /**
   * The null listener on the negative button leaves the dialog's default close behaviour.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
    MaterialAlertDialogBuilder(requireContext())
      .setTitle(R.string.future_add_list_title)
      .setPositiveButton(R.string.future_add_list_create) { _, _ -> ListDetailsActivity.start(requireContext(), null) }
      .setNegativeButton(android.R.string.cancel, null)
      .create()
}
