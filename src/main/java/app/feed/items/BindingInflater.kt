package app.feed.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.feed.renderer.BindingFactory

internal class BindingInflater<LAYOUT_BINIDNG : ViewDataBinding>(private val layoutId: Int) :
    BindingFactory<LAYOUT_BINIDNG> {
    /**
     * The type argument is unchecked here; a layout producing another binding class fails at the
     * caller.
     */
    override fun createBinding(viewGroup: ViewGroup): LAYOUT_BINIDNG =
        DataBindingUtil.inflate<LAYOUT_BINIDNG>(
            LayoutInflater.from(viewGroup.context),
            layoutId,
            viewGroup,
            false
        )
}
