/*
 * Inflates the general content wrapper and fills its content holder stub with the item layout
 * given by layoutId, so item layouts sit inside one common outer frame.
 */
package app.feed.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.StubAvatarBinding
import app.feed.renderer.BindingFactory
import com.facebook.npe.tuned.R

class GeneralViewInflater(private val layoutId: Int) : BindingFactory<StubAvatarBinding> {
    override fun createBinding(viewGroup: ViewGroup): StubAvatarBinding {
        return DataBindingUtil.inflate<StubAvatarBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.general_content_layout, viewGroup, false
        ).apply {
            // Put the item layout into the shared content holder stub
            contentHolder.viewStub!!.setLayoutResource(layoutId)
            // The layout resource must be set before inflate; a stub inflates only once, after
            // which the proxy's viewStub is null and the !! throws.
            contentHolder.viewStub!!.inflate()
        }
    }
}
