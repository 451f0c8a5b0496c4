/*
 * Lists the user's feed posts that can still be attached to a milestone, lets the user toggle
 * them, and attaches the picked ones when the header's end button is tapped. A FeedLoader is
 * registered with the shared UserScoped feed and asked to load. Each update it gets replaces posts
 * with the photo and video posts not already linked. Both a new list and a selection toggle go
 * through show(), which rebuilds the adapter's rows from posts and selectedIds. The loader is
 * unregistered in onDestroy.
 */
package com.facebook.npe.tuned.milestone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ActivitySelectMemoriesBinding
import app.feed.item.FeedItem
import app.feed.item.FeedPost
import app.feed.repo.FeedLoader
import app.milestone.PhotoPostsAdapter
import app.milestone.SelectableFeedPost
import app.userscoped.UserScoped

/**
 * Lets the user pick photo and video posts to attach to a milestone; Done attaches the picked
 * ones.
 */
class SelectMemoriesActivity : AppCompatActivity() {
    /**
     * Selection is kept by post id, apart from posts, so show() can reapply it to each new list
     * the loader delivers.
     */
    private val selectedIds = mutableSetOf<String>()
    private var posts: List<FeedPost> = emptyList()
    private val adapter = PhotoPostsAdapter()
    private var loader: FeedLoader? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a milestone id the screen closes before any layout or loader is set up.
        val milestoneId = intent.getStringExtra(MILESTONE_ID_KEY) ?: return finish()
        val linkedIds = intent.getStringArrayListExtra(LINKED_POST_IDS_KEY).orEmpty()
        val binding = ActivitySelectMemoriesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter.onSelectionChanged = { postId, selected ->
            if (selected) selectedIds += postId else selectedIds -= postId
            show()
        }
        binding.memories.adapter = adapter
        binding.header.startButton?.setOnClickListener { finish() }
        binding.header.endButton?.setOnClickListener {
            // Only picks still present in the current filtered list are attached; an id selected
            // earlier but absent from the latest list is ignored.
            UserScoped.getInstance().feed.attachPostsToMilestone(milestoneId, posts.filter { it.postId in selectedIds })
            finish()
        }

        // The loader is kept so onDestroy can unregister the same instance.
        loader = FeedLoader(name = SelectMemoriesActivity::class.java.simpleName, onUiUpdate = { feedPosts, _, _, _, _ ->
            // Only photo and video posts that are not linked yet can be attached.
            posts = feedPosts.filter {
                (it.attachment is FeedItem.PhotoItem || it.attachment is FeedItem.VideoItem) && it.postId !in linkedIds
            }
            show()
        }).also {
            UserScoped.getInstance().feed.register(it)
            UserScoped.getInstance().feed.load(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // loader is still null if onCreate returned early for a missing milestone id, so nothing
        // is unregistered then.
        loader?.let { UserScoped.getInstance().feed.unregister(it) }
    }

    private fun show() {
        // For example, posts [a, b] with selectedIds {b} submit rows a unselected and b selected.
        adapter.submitList(posts.map { SelectableFeedPost(it, it.postId in selectedIds) })
    }

    companion object {
        private const val MILESTONE_ID_KEY = "MILESTONE_ID_KEY"
        private const val LINKED_POST_IDS_KEY = "LINKED_POST_IDS_KEY"

        fun launch(context: Context, milestoneId: String, linkedPostIds: List<String>) {
            context.startActivity(Intent(context, SelectMemoriesActivity::class.java).apply {
                putExtra(MILESTONE_ID_KEY, milestoneId)
                // The ids are copied into an ArrayList because putStringArrayListExtra takes only
                // that type.
                putStringArrayListExtra(LINKED_POST_IDS_KEY, ArrayList(linkedPostIds))
            })
        }
    }
}
