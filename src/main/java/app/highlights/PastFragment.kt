/*
 * Shows the past timeline as a swipe-to-refresh list backed by a TimelineViewModel shared at
 * activity scope. onCreateView inflates the layout and builds a PastAdapter whose three click
 * callbacks open a milestone, a highlight video or the multi-post screen. It also hooks swipe and
 * retry to viewModel.refresh(). A TimelineObserver bound to the view lifecycle turns each Resource
 * from viewModel.timeline into one visible panel: list, loading view or error.
 */
package app.highlights

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RefreshListBinding
import app.paging.Resource
import app.util.startViewer
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.milestone.ViewMilestoneActivity
import com.facebook.npe.tuned.permalink.MultiPostActivity
import timber.log.Timber

class PastFragment : Fragment() {

    /**
     * Taken from the activity's store, so this instance outlives the fragment's view and is shared
     * with any fragment of the same activity that asks the same way.
     */
    private val viewModel: TimelineViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TimelineViewModel::class.java)
    }

    private class TimelineObserver(
        private val binding: RefreshListBinding,
        private val adapter: PastAdapter
    ) : Observer<Resource<List<TimelineItem>>?> {
        override fun onChanged(t: Resource<List<TimelineItem>>?) {
            if (t != null) {
                // Every non-null update first stops the swipe spinner and hides all three panels,
                // so only the branch matched below ends up visible; a null update changes nothing
                // but is still logged.
                binding.swipeContainer.isRefreshing = false
                binding.swipeContainer.visibility = View.GONE
                binding.loadingView.visibility = View.GONE
                binding.error.contentLayout.visibility = View.GONE

                if (t is Resource.Content) {
                    binding.swipeContainer.visibility = View.VISIBLE
                    adapter.setItems(t.value)
                } else if (t is Resource.Loading) {
                    binding.loadingView.visibility = View.VISIBLE
                } else if (t is Resource.Error) {
                    binding.error.contentLayout.visibility = View.VISIBLE
                }
            }
            Timber.d("Timeline Update %s", t.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.past_fragment, container, false)
        val binding = RefreshListBinding.bind(root)

        val adapter = PastAdapter(
            onMilestoneClick = { milestoneData ->
                if (milestoneData.id != null)
                    ViewMilestoneActivity.launch(requireContext(), milestoneData.id)
            },
            onHighlightClick = {
                val uri = it.highlight_video?.uri
                if (uri != null) {
                    // Implicit intent: the uri is offered, typed as video, to whatever app can
                    // view it.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, "video/*")
                    requireContext().startViewer(intent)
                }
            },
            onPreviewItemClick = {
                val context = requireContext()

                val postId = it.postId
                val intent = Intent(context, MultiPostActivity::class.java)
                intent.putExtra("INITIAL_SCROLL_POST_ID", postId)
                context.startActivity(intent)
            }
        )

        binding.pastRecyclerView.adapter = adapter
        binding.pastRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.swipeContainer.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.error.retryButton.setOnClickListener {
            // Publishes Loading before refreshing, whereas the swipe path relies on the swipe
            // spinner instead.
            viewModel.timelineState.value = Resource.Loading
            viewModel.refresh()
        }

        // Bound to viewLifecycleOwner, so the observer is dropped with this view, and each
        // onCreateView adds a fresh one.
        viewModel.timeline.observe(viewLifecycleOwner,
            TimelineObserver(
                binding,
                adapter
            )
        )

        // Requests data on every view creation, including when returning from the back stack.
        viewModel.refresh()

        return binding.root
    }

}
