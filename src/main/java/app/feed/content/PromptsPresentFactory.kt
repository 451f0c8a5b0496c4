package app.feed.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.PromptsPresentLayoutBinding
import app.feed.renderer.BindingFactory

internal object PromptsPresentFactory : BindingFactory {
  override fun createBinding(viewGroup: ViewGroup): ViewDataBinding {
    val binding = PromptsPresentLayoutBinding.inflate(
        LayoutInflater.from(
            viewGroup.context
        ), viewGroup, false
    )
    // Each inflated row gets its own adapter; PromptsBinder later casts this adapter back to
    // PromptsListAdapter.
    binding.mainComponent.adapter = PromptsListAdapter()
    binding.mainComponent.isNestedScrollingEnabled = false
    return binding
  }
}
