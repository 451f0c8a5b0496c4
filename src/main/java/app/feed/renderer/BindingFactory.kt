/*
 * Creates the data binding of one layout, inflated for the given parent.
 */
package app.feed.renderer

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

interface BindingFactory<LAYOUT_BINDING : ViewDataBinding> {
    fun createBinding(
        parent: ViewGroup
    ): LAYOUT_BINDING
}
