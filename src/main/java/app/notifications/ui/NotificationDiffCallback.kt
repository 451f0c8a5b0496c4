package app.notifications.ui

import fragment.NotificationInfo
import m0.s.b.m

class NotificationDiffCallback : m.d<NotificationInfo>() {
    /**
     * b matches items by id only; a then compares the whole value.
     */
    override fun b(oldItem: NotificationInfo, newItem: NotificationInfo): Boolean {
        return oldItem.id == newItem.id
    }

    override fun a(oldItem: NotificationInfo, newItem: NotificationInfo): Boolean {
        return oldItem == newItem
    }
}
