/*
 * Shows a system notification for each data push received while a user is logged in, and handles
 * push token changes. onMessageReceived reads the JSON under the "notification" data key into a
 * PushNotification with Moshi. It then builds a notification on the "tuned_channel" channel and
 * picks the screen to open from the first extraParams field that is set. If the app is in the
 * foreground, it also reloads the head of the feed. onNewToken replaces the shared
 * NotificationHandler with one for the new token and registers it.
 */
package com.facebook.npe.tuned.fms

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.feed.repo.FeedPostRepository
import app.lifecycle.AppLifecycle
import app.paging.Edge
import app.push.NotificationHandler
import app.userscoped.UserScoped
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.main.activity.MainActivity
import com.facebook.npe.tuned.permalink.SinglePostActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import timber.log.Timber

class TunedFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * The sent, send-error and deleted callbacks only log and change no state.
     */
    override fun onMessageSent(message: String) {
        Timber.d("message sent")
    }

    override fun onSendError(error: String, e: Exception) {
        Timber.d("message error")
    }

    override fun onDeletedMessages() {
        Timber.d("message deleted")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("messaged received")

        val notif = remoteMessage.notification
        val data = remoteMessage.data

        // A missing notification block is only logged, because everything shown is built from the
        // data payload.
        if (notif == null) {
            Timber.d("notifcation is null")
        }

        // Logs every data key and value, including the raw notification JSON.
        data.forEach { key, value -> Timber.d("[$key]: $value") }

        // each of our push notification is intended for a logged in user
        // if the user is not logged in, we can safely just drop the notification
        if (!UserScoped.isLoggedIn()) {
            Timber.d("message meant for an authenticated user, igorning it")
            return
        }

        // If this key is absent, notificationObj stays null and no notification is shown.
        val notificationJson = data["notification"]

        // A new Moshi instance and adapter are built for each message.
        val moshi: Moshi = Moshi.Builder().build()
        val jsonAdapter: JsonAdapter<PushNotification> = moshi.adapter(PushNotification::class.java)

        // A malformed payload is logged and becomes null, so the message is dropped instead of
        // crashing the service.
        val notificationObj = notificationJson?.let {
            try {
                jsonAdapter.fromJson(it)
            } catch (e: Exception) {
                Timber.e(e, "could not parse notification payload")
                null
            }
        }
        if (notificationObj != null) {
            Timber.d("[parsed notif]: $notificationObj")

            val builder = NotificationCompat.Builder(this, "tuned_channel")
                    .setSmallIcon(R.drawable.tuned_logo_outline_24)
                    .setContentText(notificationObj.message)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(notificationObj.message))
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)

            // Branch order sets precedence: a payload with both openPast and postId opens page 0
            // of MainActivity, not the post.
            val intent = when {
                notificationObj.extraParams.openMoodPresent != null
                        || notificationObj.extraParams.openPresent != null -> {
                    MainActivity.createJewelNotificationIntent(this, notificationObj.extraParams.jewelNotifId)
                }
                notificationObj.extraParams.openPast != null -> {
                    val notifId = notificationObj.extraParams.jewelNotifId

                    Intent(this, MainActivity::class.java)
                            .putExtra("page_index", 0)
                            .putExtra("JEWEL_NOTIF_ID_KEY", notifId)
                }
                notificationObj.extraParams.openFuture != null -> {
                    val notifId = notificationObj.extraParams.jewelNotifId

                    Intent(this, MainActivity::class.java)
                            .putExtra("page_index", 2)
                            .putExtra("JEWEL_NOTIF_ID_KEY", notifId)
                }
                notificationObj.extraParams.postId != null -> {
                    // The branch condition has just checked postId for null, which is why the
                    // non-null assertion is used.
                    val postId = notificationObj.extraParams.postId!!
                    val notifId = notificationObj.extraParams.jewelNotifId

                    SinglePostActivity.passIntent(this, postId, notifId)
                }
                notificationObj.extraParams.openMood != null -> {
                    val notifId = notificationObj.extraParams.jewelNotifId

                    Intent(this, MainActivity::class.java)
                            .putExtra("open_mood_key", true)
                            .putExtra("JEWEL_NOTIF_ID_KEY", notifId)
                }
                else -> {
                    // Payloads with no routing field open the same jewel notification intent as
                    // the first branch.
                    MainActivity.createJewelNotificationIntent(this, notificationObj.extraParams.jewelNotifId)
                }
            }


            // Android 12+ requires a mutability flag; UPDATE_CURRENT gives a reused PendingIntent
            // this notification's extras.
            val pendingIntent = PendingIntent.getActivity(
                this, notificationObj.type.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            builder.setContentIntent(pendingIntent)
            builder.setAutoCancel(true)

            val notific = builder.build()

            // the notification type is used as tag, so a newer one of the same type replaces the older one
            val notificationManager = NotificationManagerCompat.from(this)
            // The id is fixed at 1001, so the tag alone separates notifications of different
            // types.
            notificationManager.notify(notificationObj.type, 1001, notific)

            // Refreshes the feed only while the app is visible, so the new content is already
            // there when the user looks.
            if (AppLifecycle.getInstance().state == AppLifecycle.State.ON_FOREGROUND) {
                UserScoped.getInstance().feed.loadPage(Edge.HEAD, FeedPostRepository.PAGE_SIZE)
            }

        }
    }

    override fun onNewToken(token: String) {
        // The previous handler is discarded; only the latest token's handler is kept and
        // registered.
        NotificationHandler.instance = NotificationHandler(token)
        Timber.d("push token successfully retrieved")

        NotificationHandler.instance?.register(applicationContext)
    }
}
