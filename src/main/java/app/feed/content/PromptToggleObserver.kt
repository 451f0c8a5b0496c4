/*
 * Each Boolean value swaps the prompts button's chevron (up when true) and installs a new
 * ToggleClickListener holding that value, so the next tap writes its negation.
 */
package app.feed.content

import androidx.lifecycle.Observer
import app.databinding.StatusBaseBinding
import app.feed.item.FeedRow.StatusRow
import com.facebook.npe.tuned.R

class PromptToggleObserver<T>(private val binding: StatusBaseBinding, private val viewModel: StatusRow) : Observer<T> {
  override fun onChanged(it: T) {
    binding.promptsButton.setImageResource((if (it as Boolean) R.drawable.cheveron_up_24 else R.drawable.cheveron_down_24))
    binding.promptsButton.setOnClickListener(ToggleClickListener(it, viewModel.promptToggle))
  }
}
