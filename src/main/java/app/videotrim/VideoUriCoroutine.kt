/*
 * Reads the video Uri from the launching intent and copies it to a local file, throwing if the
 * extra is missing.
 */
package app.videotrim

import android.net.Uri
import com.facebook.npe.tuned.videotrim.VideoTrimActivity
import java.io.File

internal suspend fun VideoTrimActivity.videoUri(): File {
  val videoUri = intent.getParcelableExtra<Uri>("VIDEO_URI_KEY")
    ?: throw IllegalStateException("No video uri given, developer error")
  return VideoTrimActivity.copyToLocalFile(videoUri, this)
}
