/*
 * Registers or unregisters one push token with the server on background coroutines. The
 * companion's instance holds the current handler: TokenListener sets it and unregisterFromServer
 * clears it. Both launches run under GlobalScope on the IO dispatcher with an empty exception
 * handler. A failed request is therefore dropped without crashing, and the caller is not told.
 */
package app.push

import android.content.Context
import android.os.Build
import app.useragent.UserAgentHelper
import app.useragent.appVersion
import app.useragent.deviceId
import app.userscoped.UserScoped
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationHandler(
  val pushToken: String
) {
  companion object {
    var instance: NotificationHandler? = null
  }

  fun register(context: Context) {
    // Registration needs a logged-in user. Otherwise nothing is sent and no later attempt is made
    // from here.
    if (!UserScoped.isLoggedIn()) return

    GlobalScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
      val networker = UserScoped.getInstance().pushRegistrationNetworker

      networker.register(
        PushRegParams(
          accessToken = networker.accessToken,
          pushToken = pushToken,
          pushAppID = "PUSH_APP_ID",
          pushTransmitterID = "PUSH_APP_ID",
          appVersion = UserAgentHelper.resolve { context.appVersion() },
          deviceID = UserAgentHelper.resolve { context.deviceId() },
          osVersion = Build.VERSION.RELEASE,
          endpoint = "https://fcm.googleapis.com/fcm/send",
        )
      )
    }
  }

  fun unregister(context: Context, networker: PushRegistrationNetworker) {
    GlobalScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
      unregisterFromServer(this@NotificationHandler, networker, context)
    }
  }
}
