/*
 * Fills an avatar card from a playlist attachment: cover art, lowercased playlist name and a
 * track-count subtitle. Taps on the root go to NoOpClickListener, so they do nothing and never
 * reach the event handler.
 */
package app.chat.content

import androidx.databinding.ViewDataBinding
import app.databinding.AvatarCardBinding
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ContentRenderer
import app.feed.renderer.FeedItemType
import com.facebook.npe.tuned.R
import java.util.Locale

object SongContentBinder :
    ContentRenderer<FeedRow.FeedPostRow.AttachmentRow.PlaylistContentRow, AvatarCardBinding>(
        R.layout.song_content_layout,
        FeedItemType.PLAYLIST_CONTENT
    ) {
    override fun bind(binding: AvatarCardBinding, data: FeedRow.FeedPostRow.AttachmentRow.PlaylistContentRow, eventHandler: ContentEventHandler<FeedRow.FeedPostRow.AttachmentRow.PlaylistContentRow>) {
        val playlist = data.attachment.fragment
        binding.avatar.setImageURI(playlist.cover_art?.uri, this)
        // Uses the device's default locale; a null name leaves the title empty.
        binding.titleText.text = playlist.playlist_name?.lowercase(Locale.getDefault())
        // Yields e.g. "12 • source"; a null count or source is printed as the literal word null.
        binding.subtitleText.text =
            "${playlist.total_tracks} \u2022 ${playlist.music_source}"
        binding.root.setOnClickListener(NoOpClickListener)
    }
}
