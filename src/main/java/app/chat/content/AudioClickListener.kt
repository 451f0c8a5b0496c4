/*
 * Opens a voice attachment's recording_uri as audio/m4a through a "Select Player" chooser; if no
 * activity is found for the clicked view's context, nothing starts.
 */
package app.chat.content

import android.content.Intent
import android.view.View
import app.challenge2.BasicFeedPost
import app.dialog.ActivityFinder

class AudioClickListener(private val audio: BasicFeedPost.AsVoiceAttachment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(audio.recording_uri, "audio/m4a")
        ActivityFinder.findActivity(v!!.context)?.startActivity(Intent.createChooser(intent, "Select Player"))
    }
}
