package app.chat.content

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import app.challenge2.BasicFeedPost
import app.dialog.ActivityFinder
import timber.log.Timber

class VideoClickListener(val video: BasicFeedPost.AsVideoAttachment) : View.OnClickListener { // open video intent
    override fun onClick(v: View?) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(video.uri, "video/*")
        try {
            ActivityFinder.findActivity(v!!.context)?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No app to view the video")
        }
    }
}
