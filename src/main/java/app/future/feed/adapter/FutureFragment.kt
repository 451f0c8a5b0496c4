/*
 * Hosts the future feed: bindViews attaches a NortaTecAdapter to the nortaTec view and routes its
 * click callbacks either to the view model or to dialogs shown on the activity's fragment manager.
 * It renders the view model's state flow: every emission collected while the view lifecycle is
 * started updates the loading view's visibility and resubmits the list. The enter transition stays
 * postponed until the root view's first pre-draw. A load and a background fetch are requested only
 * after all wiring is done.
 */
package app.future.feed.adapter

import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.settings.ViewBindingFragment
import com.facebook.npe.tuned.databinding.FragmentFutureFeedBinding
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

class FutureFragment : ViewBindingFragment<FragmentFutureFeedBinding>(FragmentFutureFeedBinding::inflate)
{
    companion object
    {
        const val FEED_INDEX = 0
    }

    val feedAdapter = NortaTecAdapter()
    val viewModel: NortaTecViewModel by viewModel()

    private val binding: FragmentFutureFeedBinding?
        get() = viewBinding

    override fun bindViews(viewBinding: FragmentFutureFeedBinding)
    {
        viewBinding.nortaTec.setNestedScrollingEnabled(false)
        // Seeding from state.value lets the first frame show data before the collector below
        // receives anything.
        feedAdapter.submitList(viewModel.state.value.toViewState())

        feedAdapter.moreMilestonesClicked =
                {keepMilestonesThatAreInCloseRange ->
                    viewModel.filterMilestones(keepMilestonesThatAreInCloseRange)
                }

        feedAdapter.addMilestonesClicked =
                {
                    activity?.supportFragmentManager?.let { fm -> FutureChoiceDialog().show(fm, FutureChoiceDialog::class.java.toString()) }
                }

        feedAdapter.addListClicked =
                {
                    activity?.supportFragmentManager?.let { fm -> AddListDialog().show(fm, AddListDialog::class.java.toString()) }
                }

        feedAdapter.listNameClicked =
                {id ->
                    activity?.supportFragmentManager?.let { fm -> FutureMilestoneDialogFragment(id).show(fm, FutureMilestoneDialogFragment::class.java.toString()) }
                }

        viewBinding.nortaTec.setAdapter(feedAdapter)
        viewBinding.swipeToRefreshContainer.setOnRefreshListener(SwipeRefreshListener(viewBinding, this))

        // Postponed here and resumed by FragmentPredrawRunnable just before the root first draws.
        postponeEnterTransition()
        OneShotPreDrawListener.add(viewBinding.root, FragmentPredrawRunnable(viewBinding.root, this))

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { viewState ->
                binding?.loadingView?.isVisible = viewState.isLoading
                feedAdapter.submitList(viewState.toViewState())
            }
        }

        viewModel.getNortaTec()
        viewModel.enqueueFetchWork()
    }
}
