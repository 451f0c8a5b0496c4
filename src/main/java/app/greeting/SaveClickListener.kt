/*
 * On a save click, returns the view model's card and the field's current text to the caller as an
 * OK result under the extra greeting, then finishes the activity.
 */
package app.greeting

import android.app.Activity
import android.content.Intent
import android.view.View
import com.facebook.npe.tuned.databinding.GreetingCardDetailFragmentBinding
import com.facebook.npe.tuned.greeting.GreetingCardDetailFragment

class SaveClickListener(private val greetingCardDetailFragment: GreetingCardDetailFragment, private val binding: GreetingCardDetailFragmentBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent()
        val intentResult = greetingCardDetailFragment.viewModel.greetingCard
        val greetingCardParams = GreetingCardParams(
            intentResult,
            binding.editText.text.toString()
        )
        intent.putExtra("greeting", greetingCardParams)
        // The result is set before finish so that it is delivered with the closing activity.
        greetingCardDetailFragment.requireActivity().setResult(Activity.RESULT_OK, intent)
        greetingCardDetailFragment.requireActivity().finish()
    }
}
