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
import app.notifications.ui.NotificationRefreshListener
import app.notifications.ui.NotificationRetryClickListener
import app.notifications.ui.NotificationsAdapter
import app.notifications.ui.NotificationsViewModel
import app.notifications.ui.markJewelNotifAsSeen
import app.userscoped.UserScoped
import app.util.networkload.NetworkResource
import kotlinx.coroutines.launch

/**
 * The notifications list. Opening it clears the badge; tapping a notification marks it seen and
 * hands its call to action back to MainActivity as the "notification" extra.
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
            setResult(Activity.RESULT_OK, Intent().putExtra("notification", ctaType?.rawValue))
            finish()
        }
    }
}
