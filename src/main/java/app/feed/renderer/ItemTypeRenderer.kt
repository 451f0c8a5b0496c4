package app.feed.renderer

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * What FeedAdapter needs for one row type: create the binding, bind and unbind a row, diff two
 * rows.
 */
interface ItemTypeRenderer<VIEW_DATA_BINDING : ViewDataBinding, MODEL> {
    fun areContentsTheSame(
        oldItem: MODEL,
        newItem: MODEL
    ): Boolean

    fun areItemsTheSame(
        oldItem: MODEL,
        newItem: MODEL
    ): Boolean

    fun bind(binding: VIEW_DATA_BINDING, model: MODEL)

    fun createBinding(
        parent: ViewGroup,
    ): VIEW_DATA_BINDING

    fun unbind(binding: VIEW_DATA_BINDING, model: MODEL)

    /**
     * Must return the type this renderer is registered under, or
     * RendererRegistry.getRendererForType throws.
     */
    fun getFeedItemType(): FeedItemType
}
