/*
 * Inflates the horizontal list layout without attaching it and gives it a new PromptsListAdapter,
 * the type PromptsBinder casts the adapter to. Nested scrolling is turned off for the list.
 */
package app.feed.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.HorizontalListBinding2
import app.feed.renderer.BindingFactory

internal object PromptsPresentFactory : BindingFactory<HorizontalListBinding2> {
  override fun createBinding(viewGroup: ViewGroup): HorizontalListBinding2 {
    val binding = HorizontalListBinding2.inflate(
        LayoutInflater.from(
            viewGroup.context
        ), viewGroup, false
    )
    binding.mainComponent.adapter = PromptsListAdapter()
    binding.mainComponent.isNestedScrollingEnabled = false
    return binding
  }
}
