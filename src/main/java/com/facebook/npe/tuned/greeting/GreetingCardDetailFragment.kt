/*
 * Shows a greeting card's image along with either its fixed text or an editor for writing it. The
 * card and text come from navigation arguments. Non-blank text selects a read-only layout whose
 * back handling goes through a registered back-press callback. Otherwise the text field is
 * editable, a watcher follows the typing, and the end button saves through a click listener.
 * Shared view setup runs in a coroutine.
 */
package com.facebook.npe.tuned.greeting

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import app.greeting.BackPressCallback
import app.greeting.GreetingCardDetailFragmentArgs
import app.greeting.InputTextWatcher
import app.greeting.SaveClickListener
import app.greeting.setUpViewsCoroutine
import app.settings.ViewBindingFragment
import com.facebook.npe.tuned.databinding.GreetingCardDetailFragmentBinding

class GreetingCardDetailFragment : ViewBindingFragment<GreetingCardDetailFragmentBinding>(GreetingCardDetailFragmentBinding::inflate) {


    /**
     * Despite its name, this holds the navigation arguments, read lazily from the fragment's
     * arguments bundle.
     */
    val viewModel: GreetingCardDetailFragmentArgs by navArgs()

    var pendingFlag = false

    override fun bindViews(viewBinding: GreetingCardDetailFragmentBinding) {
        with(viewBinding) {

            cardCover.setImageURI(viewModel.greetingCard.uri, this@GreetingCardDetailFragment)


            // Runs in the fragment's lifecycleScope, so the setup is cancelled if the fragment is
            // destroyed first.
            lifecycleScope.launch {
                setUpViewsCoroutine(
                viewBinding
                )
            }

            // a card that already carries text is shown read-only, otherwise the text can be written
            if (!viewModel.cardText.isNullOrBlank()) {
                // In read-only mode, the start button goes through onBackPressed, so the callback
                // registered below handles it.
                header.startButton?.setOnClickListener { requireActivity().onBackPressed() }
                staticCardText.visibility = View.VISIBLE
                staticCardText.text = viewModel.cardText ?: ""
                header.titleView.visibility = View.GONE
                editText.visibility = View.GONE
                header.endButton?.visibility = View.GONE

                // Registered with this fragment as lifecycle owner, so the callback is removed
                // when the fragment is destroyed; it exists only in read-only mode.
                activity?.onBackPressedDispatcher?.addCallback(
                        this@GreetingCardDetailFragment,
                        BackPressCallback(this@GreetingCardDetailFragment, true)
                )
            } else {
                // In edit mode, the start button finishes the whole activity instead of navigating
                // back.
                header.startButton?.setOnClickListener { requireActivity().finish() }
                // The listener gets the binding, so it can read the typed text when saving.
                header.endButton?.setOnClickListener(SaveClickListener(this@GreetingCardDetailFragment, viewBinding))

                editText.addTextChangedListener(InputTextWatcher(viewBinding))
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
