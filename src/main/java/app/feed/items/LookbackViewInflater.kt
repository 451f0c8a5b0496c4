/*
 * Inflates the lookback content wrapper, fills its content holder stub with the layout given by
 * layoutId, and returns the wrapper's binding.
 */
package app.feed.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.PhotoPairBaseBinding
import app.feed.renderer.BindingFactory
import com.facebook.npe.tuned.R

class LookbackViewInflater(private val layoutId: Int) : BindingFactory<PhotoPairBaseBinding> {
    override fun createBinding(viewGroup: ViewGroup): PhotoPairBaseBinding {
        return DataBindingUtil.inflate<PhotoPairBaseBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.lookback_content_layout, viewGroup, false
        ).apply {
            // Put the item layout into the shared content holder stub
            contentHolder.viewStub!!.setLayoutResource(layoutId)
            // The resource must be set before inflate, and the stub inflates only once per
            // binding, since the proxy's viewStub is null afterwards.
            contentHolder.viewStub!!.inflate()
        }
    }
}
