package com.facebook.npe.tuned.permalink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.databinding.PermalinkActivityBinding
import app.feed.present.FeedAdapter
import app.lifecycle.AppLifecycle
import app.paging.Resource
import app.userscoped.UserScoped
import feed.summary.FeedSessionViewModel
import kotlinx.coroutines.launch

/**
 * One post or lookback with its comments, opened from a comment row or a notification. Comment
 * taps here don't open it again: the rows use the secondary renderer registry.
 */
class SinglePostActivity : AppCompatActivity() {

    private val viewModel: FeedSessionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val postId = intent.getStringExtra(POST_ID_KEY)
        if (postId == null) {
            finish()
            return
        }
        val binding = PermalinkActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleText.text = "Post"
        binding.backButton.setOnClickListener { finish() }

        // A notification that opened this screen counts as seen.
        intent.getStringExtra(JEWEL_NOTIF_ID_KEY)?.let { notifId ->
            lifecycleScope.launch { UserScoped.getInstance().feed.markNotificationAsSeen(notifId) }
        }

        val adapter = FeedAdapter(AppLifecycle.getInstance().secondaryFactory.value)
        binding.postList.adapter = adapter
        viewModel.state.observe(this, Observer {
            binding.loadingView.visibility = if (it is Resource.Loading) View.VISIBLE else View.GONE
            if (it is Resource.Content) adapter.submitList(it.value)
        })
        viewModel.load(postId)
    }

    companion object {
        const val POST_ID_KEY = "POST_ID_KEY"
        const val JEWEL_NOTIF_ID_KEY = "JEWEL_NOTIF_ID_KEY"

        fun start(context: Context, postId: String) {
            context.startActivity(passIntent(context, postId, null))
        }

        /**
         * The intent a push notification opens; the notification is marked seen on arrival.
         */
        fun passIntent(context: Context, postId: String, notifId: String?): Intent =
            Intent(context, SinglePostActivity::class.java)
                .putExtra(POST_ID_KEY, postId)
                .putExtra(JEWEL_NOTIF_ID_KEY, notifId)
    }
}
