package app.greeting

import android.text.Editable
import android.text.TextWatcher
import app.databinding.HeaderEditBinding

/**
 * Save is offered only while the card carries some text.
 */
class InputTextWatcher(private val binding: HeaderEditBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.headerView.endButton?.isEnabled = !s.isNullOrBlank()
    }
}
