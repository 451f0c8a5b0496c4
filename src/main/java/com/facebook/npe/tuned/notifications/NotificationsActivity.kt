package com.facebook.npe.tuned.notifications

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.challenge2.NotificationInfo
import app.databinding.RefreshableListBinding
import app.nortatec.repository.NortaTecRepository
import app.notifications.ui.NotificationRefreshListener
import app.notifications.ui.NotificationRetryClickListener
import app.notifications.ui.NotificationsAdapter
import app.notifications.ui.NotificationsViewModel
import app.notifications.ui.markJewelNotifAsSeen
import app.userscoped.UserScoped
import app.util.networkload.NetworkResource
import com.facebook.npe.tuned.listdetails.ListDetailsActivity
import com.facebook.npe.tuned.milestone.ViewMilestoneActivity
import com.facebook.npe.tuned.permalink.MultiPostActivity
import com.facebook.npe.tuned.permalink.SinglePostActivity
import kotlinx.coroutines.launch

/**
 * The notifications list. Opening it clears the badge; tapping a notification marks it seen and
 * hands its call to action back to MainActivity as the "notification" extra, with its post, posts,
 * list and milestone; MainActivity opens that target for a type it has no tab or screen for.
 */
class NotificationsActivity : AppCompatActivity() {

    val viewModel: NotificationsViewModel by viewModels()

    /** Gives the list's listeners the activity. */
    class ListenerHost(val activity: NotificationsActivity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = RefreshableListBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        val host = ListenerHost(this)
        val adapter = NotificationsAdapter { notification -> openNotification(notification) }
        binding.recyclerView.adapter = adapter
        binding.headerView.startButton?.setOnClickListener { finish() }
        binding.refreshLayout.setOnRefreshListener(NotificationRefreshListener(host))
        binding.listBinding.retryButton.setOnClickListener(NotificationRetryClickListener(host))

        viewModel.result.observe(this) { resource ->
            binding.progressBar.visibility = if (resource is NetworkResource.Loading) View.VISIBLE else View.GONE
            binding.listBinding.root.visibility = if (resource is NetworkResource.Error) View.VISIBLE else View.GONE
            if (resource !is NetworkResource.Loading) {
                binding.refreshLayout.isRefreshing = false
            }
            if (resource is NetworkResource.Success) {
                adapter.submitList(resource.data)
            }
        }
        viewModel.refresh()
        lifecycleScope.launch { markJewelNotifAsSeen() }
    }

    private fun openNotification(notification: NotificationInfo) {
        lifecycleScope.launch {
            notification.id?.let { UserScoped.getInstance().feed.markNotificationAsSeen(it) }
            val ctaType = notification.cta_info?.fragments?.callToActionInfo?.cta_type
            setResult(Activity.RESULT_OK, Intent().putExtra("notification", ctaType?.rawValue)
                .putExtra("post", notification.post?.id)
                .putExtra("multi_posts", notification.multi_posts?.nodes?.firstNotNullOfOrNull { it?.fragments?.basicFeedPost?.id })
                .putExtra("list", notification.list?.id)
                .putExtra("milestone_moment", notification.milestone_moment?.fragments?.milestoneData?.id))
            finish()
        }
    }

    companion object {
        /**
         * Opens the target that [result] names, for a call to action MainActivity has no tab or
         * screen for: the milestone of OPEN_MILESTONE, else the post, the posts, the list or the
         * milestone.
         */
        suspend fun openTarget(activity: Activity, lists: NortaTecRepository, ctaType: String?, result: Intent) {
            val milestoneId = result.getStringExtra("milestone_moment")
            val postId = result.getStringExtra("post")
            val firstPostId = result.getStringExtra("multi_posts")
            val listId = result.getStringExtra("list")
            when {
                milestoneId != null && ctaType == "OPEN_MILESTONE" -> ViewMilestoneActivity.launch(activity, milestoneId)
                postId != null -> SinglePostActivity.start(activity, postId)
                firstPostId != null -> activity.startActivity(Intent(activity, MultiPostActivity::class.java)
                    .putExtra(MultiPostActivity.INITIAL_SCROLL_POST_ID, firstPostId))
                // The list screen reads the lists the future tab stores; a list made since then is
                // fetched first.
                listId != null -> lists.fetchNortaTec().also { ListDetailsActivity.start(activity, listId) }
                milestoneId != null -> ViewMilestoneActivity.launch(activity, milestoneId)
            }
        }
    }
}
