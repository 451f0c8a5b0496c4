/*
 * On pull-to-refresh, asks the view model for a fresh fetch in the fragment's view lifecycle
 * scope. It polls the returned result every 250 ms until it reports done, then hides the refresh
 * spinner.
 */
package app.future.feed.adapter

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.npe.tuned.databinding.FragmentFutureFeedBinding
import kotlinx.coroutines.delay

class SwipeRefreshListener(private val binding: FragmentFutureFeedBinding, private val fragment: FutureFragment) : SwipeRefreshLayout.OnRefreshListener
{
    override fun onRefresh()
    {
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val workInfo = fragment.viewModel.fetchFreshNortaTec().result
            while (!workInfo.isDone)
            {
                delay(250)
            }

            binding.swipeToRefreshContainer.isRefreshing = false
        }
    }
}
