/*
 * Click listener that cancels VideoTrimActivity: it reports RESULT_CANCELED and closes the screen,
 * the same steps CancelAction takes.
 */
package app.videotrim

import android.app.Activity
import android.view.View
import com.facebook.npe.tuned.videotrim.VideoTrimActivity

internal class CancelClickListener(private val activity: VideoTrimActivity) :
  View.OnClickListener {
  override fun onClick(v: View?) {
    activity.setResult(Activity.RESULT_CANCELED)
    activity.finish()
  }
}
