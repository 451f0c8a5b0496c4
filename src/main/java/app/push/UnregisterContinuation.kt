/*
 * Sends the unregister request for a handler's push token. It uses the same fixed parameters as
 * registration, but reads the app version and device id from the context at call time.
 */
package app.push

import android.content.Context
import android.os.Build
import app.useragent.UserAgentHelper
import app.useragent.appVersion
import app.useragent.deviceId

suspend fun unregisterFromServer(
  notificationHandler: NotificationHandler,
  networker: PushRegistrationNetworker,
  context: Context,
) {
  val accessToken = networker.accessToken
  val pushToken = notificationHandler.pushToken

  networker.service.unregister(
    kv = mapOf(
      "_fb_domain" to "status",
      "access_token" to accessToken,
      "push_token" to pushToken,
      "push_app_id" to "PUSH_APP_ID",
      "transmitter_type_id" to "PUSH_APP_ID",
      "app_version" to UserAgentHelper.resolve { context.appVersion() },
      "device_id" to UserAgentHelper.resolve { context.deviceId() },
      "os_version" to Build.VERSION.RELEASE,
      "method" to "post",
      "service_endpoint_type" to "https://fcm.googleapis.com/fcm/send",
    ),
  )

  // The handler is cleared only after the request returns. If unregister throws, the handler stays
  // stored.
  NotificationHandler.instance = null
}
