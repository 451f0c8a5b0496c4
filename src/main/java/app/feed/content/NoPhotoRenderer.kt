package app.feed.content

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.PhotoPairBaseBinding
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ContentRenderer
import app.feed.renderer.ItemBinder
import app.feed.renderer.findContentBinding

/**
 * Same shape as ProfilePhotoRenderer but for lookback rows, where neither avatar is shown.
 */
class NoPhotoRenderer<CONTENT: FeedRow.LookbackRow, LAYOUT_BINDING: ViewDataBinding>(
    renderer: ContentRenderer<CONTENT, LAYOUT_BINDING>
): ItemBinder<CONTENT, PhotoPairBaseBinding> {

    @Suppress("UNCHECKED_CAST")
    val renderer = renderer as ContentRenderer<CONTENT, ViewDataBinding>

    override fun bindWithEvents(
        binding: PhotoPairBaseBinding,
        model: CONTENT,
        eventHandler: ContentEventHandler<CONTENT>
    ) {
        val root = binding.findContentBinding(renderer.containerId)
        // INVISIBLE rather than GONE, so both image slots keep their space and the layout does not
        // shift.
        binding.photoContentProfileImageLeft.visibility = View.INVISIBLE
        binding.photoContentProfileImageRight.visibility = View.INVISIBLE
        renderer.bind(root, model, eventHandler)
    }

    /**
     * Avatar visibility is left as bindWithEvents set it; only the wrapped renderer's onBindRoot
     * runs.
     */
    override fun rebind(binding: PhotoPairBaseBinding, model: CONTENT) {
        renderer.onBindRoot(binding.findContentBinding(renderer.containerId), model)
    }
}
