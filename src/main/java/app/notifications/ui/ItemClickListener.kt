package app.notifications.ui

import android.view.View
import app.challenge2.NotificationInfo
import app.notifications.ui.NotificationsAdapter

/**
 * A tap on a notification row (kind 0) or on its call-to-action button (kind 1); both hand the
 * notification to the adapter's click listener.
 */
class ItemClickListener(
    private val kind: Int,
    private val holder: NotificationsAdapter.NotificationViewHolder,
    private val notification: NotificationInfo,
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.notificationClickListener(notification)
    }
}
