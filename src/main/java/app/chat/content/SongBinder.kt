/*
 * Renders a song attachment into the avatar card layout registered for the song content type: the
 * cover art, song name and an artist-and-source line are filled in, and tapping the icon sends a
 * retry event.
 */
package app.chat.content

import androidx.databinding.ViewDataBinding
import app.databinding.AvatarCardBinding
import app.feed.item.FeedRow
import app.feed.item.FeedRow.FeedPostRow.AttachmentRow.SongContentRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ContentRenderer
import app.feed.renderer.FeedItemType
import com.facebook.npe.tuned.R

object SongBinder : ContentRenderer<SongContentRow, AvatarCardBinding>(R.layout.song_content_layout, FeedItemType.SONG_CONTENT) {
    override fun bind(binding: AvatarCardBinding, data: SongContentRow, eventHandler: ContentEventHandler<SongContentRow>) {
        val content = data.attachment.fragment

        binding.icon.setOnClickListener(SongClickListener(eventHandler, data, binding))

        binding.avatar.setImageURI(content.cover_art?.uri, this)
        binding.titleText.text = content.song_name

        binding.subtitleText.text = content.artist_name + " \u2022 " + content.music_source

    }


}
