/*
 * Turns one fixed layout resource into a typed data binding for a parent view group.
 */
package app.feed.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.feed.renderer.BindingFactory

internal class BindingInflater<LAYOUT_BINDING : ViewDataBinding>(private val layoutId: Int) :
    BindingFactory<LAYOUT_BINDING> {
    /**
     * Passing false leaves the view unattached; viewGroup only supplies the context and layout
     * params.
     */
    override fun createBinding(viewGroup: ViewGroup): LAYOUT_BINDING =
        DataBindingUtil.inflate<LAYOUT_BINDING>(
            LayoutInflater.from(viewGroup.context),
            layoutId,
            viewGroup,
            false
        )
}
