/*
 * Wraps a lookback ContentRenderer inside a PhotoPairBaseBinding layout. bindWithEvents hides both
 * profile images, then fills the question and time text from data.lookback. After that it finds
 * the inner content binding by the renderer's containerId and passes it, with the row and handler,
 * to the wrapped renderer. rebind refreshes only that inner binding through onBindRoot.
 */
package app.feed.content

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.PhotoPairBaseBinding
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ContentRenderer
import app.feed.renderer.ItemBinder
import app.feed.renderer.findContentBinding

class NoPhotoRenderer<CONTENT: FeedRow.LookbackRow, LAYOUT_BINDING: ViewDataBinding>(
    renderer: ContentRenderer<CONTENT, in LAYOUT_BINDING>
): ItemBinder<Any?, ViewDataBinding> {

    /**
     * The cast drops the `in` variance on the binding type; the call sites cast again to pass a
     * LookbackRow and a plain ViewDataBinding.
     */
    @Suppress("UNCHECKED_CAST")
    val renderer = renderer as ContentRenderer<CONTENT, LAYOUT_BINDING>

    override fun bindWithEvents(
        rootBinding: ViewDataBinding,
        data: Any?,
        eventHandler: ContentEventHandler<Any?>
    ) {
        rootBinding as PhotoPairBaseBinding
        data as FeedRow.LookbackRow
        val root = rootBinding.findContentBinding(renderer.containerId)
        // INVISIBLE hides both avatars but keeps their space, so the layout matches rows that show
        // one.
        rootBinding.photoContentProfileImageLeft.visibility = View.INVISIBLE
        rootBinding.photoContentProfileImageRight.visibility = View.INVISIBLE
        rootBinding.lookbackQuestion.text = data.lookback.promptQuestion
        rootBinding.timeAgoText.text = data.lookback.timePromptText
        @Suppress("UNCHECKED_CAST")
        (renderer as ContentRenderer<FeedRow.LookbackRow, ViewDataBinding>).bind(root, data, eventHandler)
    }

    override fun rebind(binding: ViewDataBinding, data: Any?) {
        binding as PhotoPairBaseBinding
        data as FeedRow.LookbackRow
        val root = binding.findContentBinding(renderer.containerId)
        @Suppress("UNCHECKED_CAST")
        (renderer as ContentRenderer<FeedRow.LookbackRow, ViewDataBinding>).onBindRoot(root, data)
    }
}
