/*
 * Simulates pressing the keyboard's done key on the title field, through a no-argument action.
 */
package app.listdetails

import android.view.inputmethod.EditorInfo

fun KeyboardClosedSaveAction(binding: ListDetailsViewHolder.TitleViewHolder, listTitle: ListDetailsItemViewState.ListTitle, onTitleTextChanged: (String) -> Unit): () -> Unit =
    ImeDoneAction(binding, listTitle, onTitleTextChanged)

class ImeDoneAction(val binding: ListDetailsViewHolder.TitleViewHolder, listTitle: ListDetailsItemViewState.ListTitle, private val onDone: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        // onEditorAction runs the field's editor action listener, so a clear-focus listener ends
        // editing as the real key would.
        binding.binding.titleEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }
}
