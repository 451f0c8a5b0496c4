/*
 * Each emitted value is passed to StatusBinder.renderStatus together with the binding, event
 * handler and row given at construction, so rendering runs again on every emission.
 */
package app.feed.content

import androidx.lifecycle.Observer
import app.paging.Resource
import app.databinding.StatusBaseBinding
import app.feed.item.FeedRow
import app.feed.item.StatusDetail
import app.feed.renderer.ContentEventHandler

/**
 * Values must be Resource objects holding a StatusDetail, or the cast throws.
 */
class StatusDetailsObserver<T>(
  private val binding: StatusBaseBinding,
  private val handler: ContentEventHandler<FeedRow.StatusRow>,
  private val row: FeedRow.StatusRow
) : Observer<T> {
  @Suppress("UNCHECKED_CAST")
  override fun onChanged(it: T) {
    StatusBinder.renderStatus(it as Resource<StatusDetail>, binding, handler, row)
  }
}
