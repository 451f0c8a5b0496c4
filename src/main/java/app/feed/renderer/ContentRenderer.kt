package app.feed.renderer

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.feed.item.FeedRow
import com.facebook.npe.tuned.R

/**
 * LAYOUT_BINDING is contravariant, so a renderer accepting a general binding can stand in for a
 * specific one.
 */
abstract class ContentRenderer<CONTENT : FeedRow, in LAYOUT_BINDING : ViewDataBinding> constructor(
    val layoutId: Int,
    val feedItemType: FeedItemType,
    val containerId: Int = R.id.main_component
) {

    /**
     * No-op by default; override only when the root view needs setup.
     */
    open fun onBindRoot(
        rootBinding: LAYOUT_BINDING,
        data: CONTENT
    ) { }

    abstract fun bind(
        rootBinding: LAYOUT_BINDING,
        data: CONTENT,
        eventHandler: ContentEventHandler<CONTENT>
    )
}

/**
 * The content layout's binding inside a shell row: the shell's stub inflates it with containerId
 * as the id of its root.
 */
fun ViewDataBinding.findContentBinding(containerId: Int): ViewDataBinding =
    DataBindingUtil.getBinding(root.findViewById(containerId))!!
