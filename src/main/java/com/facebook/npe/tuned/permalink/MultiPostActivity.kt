/*
 * Shows the feed rows from FeedSummaryViewModel in one list, titled "Posts". It scrolls to the
 * post whose id arrives as INITIAL_SCROLL_POST_ID. The scroll runs in submitList's commit
 * callback, so the adapter already holds the rows when the position is looked up.
 */
package com.facebook.npe.tuned.permalink

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.databinding.PermalinkActivityBinding
import app.feed.item.FeedRow
import app.feed.present.FeedAdapter
import app.lifecycle.AppLifecycle
import app.paging.Resource
import feed.summary.FeedSummaryViewModel

/**
 * All posts in one list, opened from the past tab scrolled to the tapped post.
 */
class MultiPostActivity : AppCompatActivity() {

    private val viewModel: FeedSummaryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PermalinkActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleText.text = "Posts"
        binding.backButton.setOnClickListener { finish() }

        // The rows use the secondary renderer registry, the same one SinglePostActivity uses.
        val adapter = FeedAdapter(AppLifecycle.getInstance().secondaryFactory.value)
        binding.postList.adapter = adapter
        // The list scrolls to the initial post once, on the first content.
        var initialPostId = intent.getStringExtra(INITIAL_SCROLL_POST_ID)
        viewModel.state.observe(this, Observer { state ->
            binding.loadingView.visibility = if (state is Resource.Loading) View.VISIBLE else View.GONE
            if (state is Resource.Content) {
                adapter.submitList(state.value) {
                    // Only FeedPostRow rows carry a post id; if the id matches no row, index is -1
                    // and the list is not scrolled.
                    val index = state.value.indexOfFirst { (it as? FeedRow.FeedPostRow)?.feedPost?.postId == initialPostId }
                    if (index >= 0) binding.postList.scrollToPosition(index)
                    // Clearing the id after the first commit keeps later content updates from
                    // scrolling back to that post.
                    initialPostId = null
                }
            }
        })
        viewModel.load(emptySet())
    }

    companion object {
        const val INITIAL_SCROLL_POST_ID = "INITIAL_SCROLL_POST_ID"
    }
}
