/*
 * Passes a swipe-to-refresh gesture to the host activity's view model, whose refresh() does
 * nothing while another refresh is running.
 */
package app.notifications.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.npe.tuned.notifications.NotificationsActivity

class NotificationRefreshListener(
    private val owner: NotificationsActivity.ListenerHost,
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        owner.activity.viewModel.refresh()
    }
}
