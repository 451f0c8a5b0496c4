/*
 * Shows notifications as a RecyclerView list. Updates are diffed first by id and then by full
 * value. Each row is filled with text, a call-to-action label, a date and an icon. Seen rows get a
 * white background and all others get the unseen color.
 */
package app.notifications.ui

import android.text.format.DateFormat.getDateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationItemBinding
import com.facebook.npe.tuned.R
import androidx.recyclerview.widget.ListAdapter
import app.challenge2.NotificationInfo
import java.util.Date

class NotificationsAdapter(
    private val notificationClickListener: (NotificationInfo) -> Unit
) : ListAdapter<NotificationInfo, NotificationsAdapter.NotificationViewHolder>(
    NotificationDiffCallback()
) {

    class NotificationViewHolder(
        val binding: NotificationItemBinding,
        val notificationClickListener: (NotificationInfo) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        // Create a new view.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.notification_item,
            parent, false
        )
        val binding = NotificationItemBinding.bind(view)
        /**
         * Each holder keeps the adapter's click lambda, so code that gets the holder can reach the
         * callback.
         */
        return NotificationViewHolder(binding, notificationClickListener)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val notification = getItem(position)
        holder.binding.apply {
            // is_seen is nullable, so a null value counts as unseen, the same as false.
            contentLayout.setBackgroundResource(
                if (notification.is_seen == true)
                    R.color.white
                else
                    R.color.notifications_unseen_color
            )

            // The row and the call-to-action button each get their own listener, told apart by the
            // tag 0 or 1 and given the same holder and notification.
            contentLayout.setOnClickListener(ItemClickListener(0, holder, notification))
            notificationCallToActionButton.setOnClickListener(ItemClickListener(1, holder, notification))

            notificationTextView.text = notification.notification_text
            notificationTextView.isClickable = false

            // If any link in this chain is null, the button text is set to null.
            val data = notification.cta_info?.fragments?.callToActionInfo?.cta_text
            notificationCallToActionButton.text = data

            // creation_time is read as seconds since the epoch and multiplied by 1000 for Date, so
            // 1700000000 becomes 1700000000000 ms. A missing value becomes 0, which shows the
            // epoch's date.
            val time = notification.creation_time?.toLong() ?: 0L
            val utcTimeInMilliseconds = time * 1000

            val date = Date(utcTimeInMilliseconds)
                // The format comes from the view's context, so it gives a short date with no time
                // of day, in the device's locale and time zone.
                val dateFormat = getDateFormat(notificationTimeTextView.context)
            notificationTimeTextView.text = dateFormat.format(date)
            notificationTimeTextView.isClickable = false

            val imageUri = notification.icon?.uri
            imageView.setImageURI(imageUri)
            imageView.isClickable = false
        }
    }
}
