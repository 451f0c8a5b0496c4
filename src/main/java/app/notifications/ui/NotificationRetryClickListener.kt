/*
 * On a retry click, sets the view model's result back to Loading and then asks it to refresh, so
 * observers see Loading before the new outcome.
 */
package app.notifications.ui

import android.view.View
import app.util.networkload.NetworkResource
import com.facebook.npe.tuned.notifications.NotificationsActivity

class NotificationRetryClickListener(
    private val owner: NotificationsActivity.ListenerHost,
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(owner.activity.viewModel) {
            mutableResult.value = NetworkResource.Loading
            refresh()
        }
    }
}
