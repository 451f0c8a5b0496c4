/*
 * Receives the result of the FCM token request. For a non-null token it stores a new
 * NotificationHandler in the companion's instance and starts that handler's registration.
 */
package app.push

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

class TokenListener(
  private val context: Context
) : OnCompleteListener<String> {
  override fun onComplete(task: Task<String>) {
    if (!task.isSuccessful) {
      Timber.w("Fetching FCM registration token failed ${task.exception}")
      return
    }

    // The handler is read back from instance. A failed task or a null result leaves the earlier
    // instance untouched.
    val handler = task.result?.let {
      NotificationHandler.instance = NotificationHandler(pushToken = it)
      Timber.d("push token successfully retrieved")
      NotificationHandler.instance
    }

    if (handler == null) {
      Timber.e("push token was null")
      return
    }

    handler.register(context)
  }
}
