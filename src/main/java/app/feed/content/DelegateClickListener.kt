package app.feed.content

import android.view.View
import app.databinding.StatusBaseBinding
import app.feed.event.FeedEvent
import app.feed.item.StatusDetail
import app.feed.items.StatusDetailsEventHandler

/**
 * Every tap sends QuinaryEventFirst for the model given at construction, using the binding's root
 * context.
 */
class DelegateClickListener(private val binding: StatusBaseBinding, private val handler: StatusDetailsEventHandler, private val model : StatusDetail) : View.OnClickListener {
  override fun onClick(view: View) {
    handler.handle(model, FeedEvent.QuinaryEvent.QuinaryEventFirst, binding.root.context)
  }
}
