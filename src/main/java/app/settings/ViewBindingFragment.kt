/*
 * Base fragment that inflates its layout through a supplied binding factory and passes the binding
 * to subclasses in bindViews once the view exists. It clears the binding when the view is
 * destroyed, so the binding lives only as long as the view.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class ViewBindingFragment<T : ViewBinding>(private val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T) : Fragment() {
    protected var viewBinding: T? = null
        private set

    abstract fun bindViews(binding: T)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val binding = viewBindingInflater(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Between this call and the next onCreateView, subclasses see a null binding.
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.let {
            checkNotNull(it) { "viewbinding in base fragment needs to exist here" }
            bindViews(it)
        }
    }
}
