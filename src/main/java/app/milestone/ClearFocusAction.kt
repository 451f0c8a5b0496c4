/*
 * Simulates pressing the keyboard's done key on the milestone title field, so whatever editor
 * action listener it has reacts.
 */
package app.milestone

import android.view.inputmethod.EditorInfo
import app.databinding.AddMilestoneBinding

class ClearFocusAction(private val binding: AddMilestoneBinding) : () -> Unit {

    override fun invoke() {
        binding.milestoneTitle.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

}
