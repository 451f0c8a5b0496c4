/*
 * Binds a voice attachment row by logging its recording URI at debug level and making the whole
 * row open the recording through AudioClickListener.
 */
package app.chat.content

import androidx.databinding.ViewDataBinding
import app.databinding.LinearBaseBinding
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ContentRenderer
import app.feed.renderer.FeedItemType
import com.facebook.npe.tuned.R
import timber.log.Timber

object VoiceContentBinder : ContentRenderer<FeedRow.FeedPostRow.AttachmentRow.VoiceContentRow, LinearBaseBinding>(R.layout.voice_content_layout, FeedItemType.VOICE_CONTENT) {
    override fun bind(binding: LinearBaseBinding, content: FeedRow.FeedPostRow.AttachmentRow.VoiceContentRow, eventHandler: ContentEventHandler<FeedRow.FeedPostRow.AttachmentRow.VoiceContentRow>) {
        val attachVoice = content.attachment.fragment

        Timber.d("recording uri: ${attachVoice.recording_uri}")

        // The listener captures the attachment fragment, so a tap uses the URI from bind time.
        binding.root.setOnClickListener(AudioClickListener(attachVoice))
    }

}
