/*
 * No-argument callback that ends VideoTrimActivity with RESULT_CANCELED, so the launching screen
 * receives a cancellation.
 */
package app.videotrim

import android.app.Activity
import com.facebook.npe.tuned.videotrim.VideoTrimActivity

internal class CancelAction(private val activity: VideoTrimActivity) : () -> Unit {
  override fun invoke() {
    activity.setResult(Activity.RESULT_CANCELED)
    activity.finish()
  }
}
