package app.chat.content

import android.content.Intent
import android.view.View
import app.challenge2.BasicFeedPost
import app.dialog.ActivityFinder
import app.util.startViewer

class VideoClickListener(val video: BasicFeedPost.AsVideoAttachment) : View.OnClickListener { // open video intent
    override fun onClick(v: View?) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(video.uri, "video/*")
        ActivityFinder.findActivity(v!!.context)?.startViewer(intent)
    }
}
