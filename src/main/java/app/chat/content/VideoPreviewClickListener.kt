package app.chat.content

import android.content.Intent
import android.view.View
import app.challenge2.BasicFeedPost
import app.dialog.ActivityFinder
import app.util.startViewer

// Preview image click event with highlightvideo
class VideoPreviewClickListener(private val video: BasicFeedPost.Highlight?) : View.OnClickListener {
    override fun onClick(view: View) {
        // A null highlight or a missing highlight_video or uri turns the click into a no-op.
        video?.highlight_video?.uri?.let {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(it, "video/*")
            ActivityFinder.findActivity(view.context)?.startViewer(intent)
        }
    }
}
