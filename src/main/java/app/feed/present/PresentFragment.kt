/*
 * Builds the feed screen from a list layout and connects its RecyclerView, pull-to-refresh, retry
 * control and floating buttons to a view model owned by the activity. Requests for more data all
 * go through openLocation: scrolling near the end asks for the tail, while refresh, retry and view
 * creation ask for the head. The feedItems observer then decides which one of the list container,
 * error view or loading view is visible. Separate observers open the compose sheet on navigation
 * events, scroll to the top on toast events and update the mood button icon. A product education
 * sheet is scheduled two seconds after view creation when a stored flag is false.
 */
package app.feed.present

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comment.CommentDialogFragment
import app.compose.ComposeSheetFragment
import app.databinding.FabListBinding
import app.feed.item.MoodColor
import app.lifecycle.AppLifecycle
import app.mood.MoodSettingFragment
import app.onboarding.ProductEducationBottomSheet
import app.paging.Edge
import app.paging.Resource.Content
import app.paging.Resource.Error
import app.paging.Resource.Loading
import com.facebook.npe.tuned.BuildConfig
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.settings.SettingsActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PresentFragment : Fragment() {

    /**
     * Scoped to the activity, so the instance and its streams outlive this fragment's view and are
     * shared with any other fragment that uses the same owner.
     */
    private val presentViewModel by viewModels<PresentViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = FabListBinding.inflate(inflater, container, false)

        val retryButton = binding.error
        val withTouchInterceptSwipeRefreshLayout = binding.swipeContainer
        val loadingView = binding.loadingView
        val feedbackButton = binding.feedbackFab
        val moodFab = binding.presentMoodFab
        val composeFab = binding.presentComposeFab
        val recyclerView = binding.presentRecyclerView
        val messageFab = binding.presentMessageFab

        val registry = AppLifecycle.getInstance().primaryFactory.value
        val adapter = FeedAdapter(registry)

        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Starts at -1 so the first real position always passes the check below; afterwards it
            // drops repeated callbacks for an unchanged last visible item, so one position
            // triggers at most one tail request in a row.
            private var mostRecent = -1

            override fun onScrolled(recyclerView: RecyclerView, deltaX: Int, deltaY: Int) {

                // Returns early when no layout manager is attached.
                val manager = LinearLayoutManager::class.java.cast(recyclerView.layoutManager) ?: return

                val size = manager.itemCount
                // An empty list never asks for a tail page; the head request made at view creation
                // fills it first.
                if (size == 0) return

                val lastItem = manager.findLastVisibleItemPosition()
                if (lastItem == mostRecent) return

                mostRecent = lastItem

                // load the next page once the last visible item is within 20 items of the end
                if (lastItem + 20 >= size) {

                    // With 100 items, a last visible position of 80 gives 80 + 20 = 100, which
                    // requests the tail, while position 79 gives 99 and does not.
                    presentViewModel.openLocation(Edge.TAIL)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // no-op
            }
        })

        withTouchInterceptSwipeRefreshLayout.setOnRefreshListener {

            presentViewModel.openLocation(Edge.HEAD)
            // The spinner started by the swipe is turned off by the feedItems observer, which
            // clears isRefreshing on every emission.
            presentViewModel.dataManager.refresh()
        }

        retryButton.retryButton.setOnClickListener {
            // Setting Loading first makes the observer hide the error view and show the loading
            // view right away, before the head request answers.
            presentViewModel.feedItems.value = Loading
            presentViewModel.openLocation(Edge.HEAD)
        }

        // In other build types the feedback button keeps the visibility set in the layout and has
        // no click handler.
        if (BuildConfig.BUILD_TYPE.lowercase() in listOf("debug", "beta")) {
            feedbackButton.visibility = View.VISIBLE
            feedbackButton.setOnClickListener {
                requireContext().startActivity(
                    Intent(requireContext(), SettingsActivity::class.java).putExtra(
                        "SHOW_FEED_BACK_KEY",
                        true
                    )
                )
            }
        }

        moodFab.setOnClickListener {
            activity?.supportFragmentManager?.let {
                MoodSettingFragment().show(it, "set_mood_from_feed")
            }
        }

        composeFab.setOnClickListener {
            ComposeSheetFragment().show(childFragmentManager, ComposeSheetFragment.TAG)
        }

        presentViewModel.navigation.observe(viewLifecycleOwner, Observer {
            // A consumed event returns null here, so each navigation event opens at most one
            // sheet, even when a recreated view observes the stream again.
            it?.getContentIfNotHandled() ?: return@Observer

            ComposeSheetFragment().show(childFragmentManager, ComposeSheetFragment.TAG)
        })

        presentViewModel.toastStream.observe(viewLifecycleOwner, Observer { toastEvent ->

            toastEvent?.getContentIfNotHandled() ?: return@Observer
            // The event content is only used as a signal to jump back to the top of the list.
            recyclerView.scrollToPosition(0)
        })

        messageFab.setOnClickListener {
            activity?.supportFragmentManager?.let {
                CommentDialogFragment().show(it, ComposeSheetFragment.TAG)
            }
        }

        presentViewModel.feedItems.observe(viewLifecycleOwner, Observer {

            // Every emission resets all three views first, so exactly one of them ends up visible
            // for each state.
            withTouchInterceptSwipeRefreshLayout.isRefreshing = false

            retryButton.root.visibility = View.GONE
            loadingView.visibility = View.GONE
            withTouchInterceptSwipeRefreshLayout.visibility = View.GONE

            when (it) {

                is Content -> {
                    withTouchInterceptSwipeRefreshLayout.visibility = View.VISIBLE
                    adapter.submitList(it.value)
                }

                is Error -> retryButton.root.visibility = View.VISIBLE

                is Loading -> loadingView.visibility = View.VISIBLE
            }
        })

        presentViewModel.pageState.observe(viewLifecycleOwner, Observer {
            if (it is Content) {
                // States that are not Content, and a null mood colour, leave the current icon
                // unchanged.
                it.value.userMoodColor?.let { moodColor ->
                    moodFab.setImageResource(
                        when (moodColor) {

                            MoodColor.RED -> R.drawable.mood_red_sm__32
                            MoodColor.PINK -> R.drawable.mood_pink_sm__32
                            MoodColor.ORANGE -> R.drawable.mood_orange_sm__32
                            MoodColor.YELLOW -> R.drawable.mood_yellow_sm__32
                            MoodColor.GREEN -> R.drawable.mood_green_sm__32
                            MoodColor.BLUE -> R.drawable.mood_blue_sm__32
                            MoodColor.PURPLE -> R.drawable.mood_purple_sm__32
                        }
                    )
                }
            }
        })

        // Runs each time the view is created, so a returning view also asks for the head.
        presentViewModel.openLocation(Edge.HEAD)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val prefs =
            view.context.getSharedPreferences(
                "com.facebook.npe.tuned.AppScopedSharedPreferenceFile",
                Context.MODE_PRIVATE
            )

        val hasSeenProductNux = prefs.getBoolean("has_seen_product_nux", false)

        if (!hasSeenProductNux) {
            // The coroutine is tied to the view's lifecycle, so leaving within the two-second
            // delay cancels the sheet. Nothing here writes the flag, so the sheet is scheduled on
            // every view creation while the flag stays false.
            view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                delay(2000)
                ProductEducationBottomSheet()
                    .show(requireActivity().supportFragmentManager, ProductEducationBottomSheet::class.java.canonicalName)
            }
        }
    }
}
