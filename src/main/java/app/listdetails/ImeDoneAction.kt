package app.listdetails

import android.view.inputmethod.EditorInfo

class ImeDoneAction(val binding: ListDetailsViewHolder.TitleViewHolder, listTitle: ListDetailsItemViewState.ListTitle, private val onDone: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        // Runs the editor's registered action listener as if Done had been pressed.
        binding.viewBinding.titleEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }
}
