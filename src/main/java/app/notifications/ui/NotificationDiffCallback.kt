package app.notifications.ui

import androidx.recyclerview.widget.DiffUtil
import app.challenge2.NotificationInfo

class NotificationDiffCallback : DiffUtil.ItemCallback<NotificationInfo>() {
    /**
     * areItemsTheSame matches items by id only; areContentsTheSame then compares the whole value.
     */
    override fun areItemsTheSame(oldItem: NotificationInfo, newItem: NotificationInfo): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: NotificationInfo, newItem: NotificationInfo): Boolean {
        return oldItem == newItem
    }
}
