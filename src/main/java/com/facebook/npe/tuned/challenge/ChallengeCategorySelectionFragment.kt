/*
 * Lists challenge categories and navigates to the one the user picks. onCreate sets up
 * shared-element transitions and asks the user-scoped feed to load challenge cards. onViewCreated
 * wires the adapter, the header button that cancels and finishes the activity, and a coroutine
 * that posts each feed.challengeStates value into categoryState. An observer tied to the view
 * lifecycle submits the categories to the adapter for Content states and logs every other state. A
 * category click records an analytics event and navigates with the category and a shared-element
 * transition keyed by its id.
 */
package com.facebook.npe.tuned.challenge

import android.app.Activity
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.facebook.npe.tuned.R
import app.analytics.dispatch.AnalyticsDispatcher
import app.paging.Resource
import com.facebook.npe.tuned.databinding.ChallengeCategorySelectionFragmentBinding
import app.lifecycle.AppLifecycle
import app.challenge.selection.CategoryClickHandler
import app.challenge.selection.ChallengeCategoryAdapter
import app.userscoped.UserScoped
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

class ChallengeCategorySelectionFragment : Fragment() {

    /**
     * Starts as Resource.Loading, so the observer's first call logs instead of submitting a list;
     * later values come from the IO collector through postValue.
     */
    private val categoryState: MutableLiveData<Resource<List<ChallengeCategory>>> = MutableLiveData(Resource.Loading)
    private var _binding: ChallengeCategorySelectionFragmentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same transition is used for entering and returning, so the shared image animates
        // both ways.
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(R.transition.shared_image)
        sharedElementReturnTransition =
            TransitionInflater.from(requireContext()).inflateTransition(R.transition.shared_image)

        // Loading starts in onCreate, once per fragment instance, before the view begins
        // collecting challengeStates.
        UserScoped.getInstance().feed.loadChallengeCards()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ChallengeCategorySelectionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val challengeCategoryAdapter = ChallengeCategoryAdapter(object : CategoryClickHandler {
            override fun onCategoryClick(challengeCategory: ChallengeCategory, sharedView: View) {
                AnalyticsDispatcher.recordEvent("challenge_category_selected")

                // The clicked view is paired with the category id as its transition name, which
                // the destination must share for the image to animate.
                val extras = FragmentNavigatorExtras(
                    sharedView to challengeCategory.id
                )
                // The Parcelable category and isRecipient = false go in the arguments; null
                // NavOptions keep the action's own defaults.
                findNavController().navigate(
                    R.id.action_selectedCategory, bundleOf(
                        "category" to challengeCategory,
                        "isRecipient" to false
                    ),
                    null,
                    extras
                )
            }
        })
        binding.challengeCategoryList.adapter = challengeCategoryAdapter

        // startButton is nullable in the binding, so when it is absent no close handler is set.
        binding.header.startButton?.setOnClickListener {
            // A caller that started this activity for a result receives RESULT_CANCELED.
            requireActivity().setResult(Activity.RESULT_CANCELED)
            requireActivity().finish()
        }

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume with
        // the next view.
        categoryState.observe(viewLifecycleOwner, CategoryStateObserver(challengeCategoryAdapter))
        // Collection runs on IO and is cancelled with the view's lifecycle scope; postValue is
        // needed because setValue may only be called on the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            UserScoped.getInstance().feed.challengeStates.collect {
                categoryState.postValue(it)
            }
        }
    }

    class CategoryStateObserver(private val adapter: ChallengeCategoryAdapter) : Observer<Resource<List<ChallengeCategory>>?> {
        override fun onChanged(state: Resource<List<ChallengeCategory>>?) {
            when (state) {
                is Resource.Content<List<ChallengeCategory>> -> {
                    // Only Content carries a list, and each new Content replaces the one shown.
                    adapter.submitList(state.value)
                }
                else -> {
                    // Log states that carry no categories
                    Timber.d("Challenge Category Selection State: $state")
                }
            }
        }
    }
}
