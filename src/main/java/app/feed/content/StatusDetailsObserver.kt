package app.feed.content

import androidx.lifecycle.Observer
import app.paging.Resource
import app.databinding.StatusBaseBinding
import app.feed.item.StatusDetail
import app.feed.items.StatusDetailsEventHandler
import app.feed.renderer.ContentEventHandler

/**
 * Values must be Resource objects and the handler a StatusDetailsEventHandler, or the casts throw.
 */
class StatusDetailsObserver<T>(private val binding: StatusBaseBinding, private val handler: ContentEventHandler) : Observer<T> {
  override fun onChanged(it: T) {
    StatusBinder.renderStatus(it as Resource<StatusDetail>, binding, handler as StatusDetailsEventHandler)
  }
}
