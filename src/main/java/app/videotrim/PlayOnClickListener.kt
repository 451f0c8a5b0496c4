/*
 * Click listener that starts the activity's video player by setting playWhenReady to true.
 */
package app.videotrim

import android.view.View
import com.facebook.npe.tuned.videotrim.VideoTrimActivity

internal class PlayOnClickListener(
  private val activity: VideoTrimActivity
) : View.OnClickListener {
  override fun onClick(v: View?) {
    activity.videoPlayer.playWhenReady = true
  }
}
