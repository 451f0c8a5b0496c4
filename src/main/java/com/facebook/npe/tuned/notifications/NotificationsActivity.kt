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
import org.koin.android.ext.android.inject

/**
 * The notifications list. Opening it clears the badge; tapping a notification marks it seen and
 * hands its call to action back to MainActivity as the "notification" extra; unless MainActivity
 * opens that type, it opens the notification's milestone, post, posts or list.
 */
class NotificationsActivity : AppCompatActivity() {

    val viewModel: NotificationsViewModel by viewModels()
    private val lists: NortaTecRepository by inject()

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
            setResult(Activity.RESULT_OK, Intent().putExtra("notification", ctaType?.rawValue))
            val context = this@NotificationsActivity
            val postId = notification.post?.id
            val firstPostId = notification.multi_posts?.nodes?.firstNotNullOfOrNull { it?.fragments?.basicFeedPost?.id }
            val listId = notification.list?.id
            val milestoneId = notification.milestone_moment?.fragments?.milestoneData?.id
            when {
                ctaType?.rawValue in MAIN_SCREEN_TYPES -> Unit
                milestoneId != null && ctaType?.rawValue == "OPEN_MILESTONE" -> ViewMilestoneActivity.launch(context, milestoneId)
                postId != null -> SinglePostActivity.start(context, postId)
                firstPostId != null -> startActivity(Intent(context, MultiPostActivity::class.java)
                    .putExtra(MultiPostActivity.INITIAL_SCROLL_POST_ID, firstPostId))
                // The list screen reads the lists the future tab stores; a list made since then is
                // fetched first.
                listId != null -> lists.fetchNortaTec().also { ListDetailsActivity.start(context, listId) }
                milestoneId != null -> ViewMilestoneActivity.launch(context, milestoneId)
            }
            finish()
        }
    }

    companion object {
        /** The call-to-action types MainActivity opens (request code 1008); the others open their target. */
        private val MAIN_SCREEN_TYPES = setOf("OPEN_TIMELINE", "OPEN_PAST", "OPEN_PRESENT", "OPEN_TODAY_SECTION",
            "VIEW_MOOD", "OPEN_FUTURE", "OPEN_COMPOSER", "VIEW_ALL_CHALLENGES")
    }
}
