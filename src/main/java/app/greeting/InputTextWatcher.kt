/*
 * Ties the header's end button to the edited text. Only afterTextChanged acts; the other two
 * callbacks are empty.
 */
package app.greeting

import android.text.Editable
import android.text.TextWatcher
import com.facebook.npe.tuned.databinding.GreetingCardDetailFragmentBinding

/**
 * Save is offered only while the card carries some text.
 */
class InputTextWatcher(private val binding: GreetingCardDetailFragmentBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Null, empty or whitespace-only text disables the button, and a missing button is
        // skipped.
        binding.header.endButton?.isEnabled = !s.isNullOrBlank()
    }
}
