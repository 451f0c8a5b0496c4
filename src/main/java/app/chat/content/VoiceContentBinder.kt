package app.chat.content

import app.databinding.LinearBaseBinding
import app.feed.item.FeedRow.FeedPostRow.AttachmentRow.VoiceContentRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ContentRenderer
import app.feed.renderer.FeedItemType
import com.facebook.npe.tuned.R
import timber.log.Timber

object VoiceContentBinder : ContentRenderer<VoiceContentRow, LinearBaseBinding>(R.layout.voice_content_layout, FeedItemType.VOICE_CONTENT) {
    override fun bind(rootBinding: LinearBaseBinding, data: VoiceContentRow, eventHandler: ContentEventHandler<VoiceContentRow>) {
        val attachVoice = data.attachment.fragment

        // Logs the URI that the click will hand to the player.
        Timber.d("recording uri: ${attachVoice.recording_uri}")

        // Tapping anywhere on the root opens the recording in an external player, bypassing the
        // event handler.
        rootBinding.root.setOnClickListener(AudioClickListener(attachVoice))
    }

}
