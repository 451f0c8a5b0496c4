package app.feed.content

import android.view.View
import app.databinding.StatusBaseBinding
import app.feed.event.FeedEvent
import app.feed.item.StatusDetail
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler

/**
 * Every tap sends QuinaryEventFirst for the row given at construction, using the binding's root
 * context.
 */
class DelegateClickListener(private val binding: StatusBaseBinding, private val handler: ContentEventHandler<FeedRow.StatusRow>, private val model : FeedRow.StatusRow) : View.OnClickListener {
  override fun onClick(view: View) {
    handler.onEvent(model, FeedEvent.QuinaryEvent.QuinaryEventFirst, binding.root.context)
  }
}
