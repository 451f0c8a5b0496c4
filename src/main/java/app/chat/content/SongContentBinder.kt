package app.chat.content

import app.databinding.AvatarCardBinding
import app.feed.item.FeedRow.FeedPostRow.AttachmentRow.PlaylistContentRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ContentRenderer
import app.feed.renderer.FeedItemType
import com.facebook.npe.tuned.R
import java.util.Locale

object SongContentBinder :
    ContentRenderer<PlaylistContentRow, AvatarCardBinding>(
        R.layout.song_content_layout,
        FeedItemType.PLAYLIST_CONTENT
    ) {
    override fun bind(rootBinding: AvatarCardBinding, data: PlaylistContentRow, eventHandler: ContentEventHandler<PlaylistContentRow>) {
        val playlist = data.attachment.fragment
        rootBinding.coverArt.setImageURI(playlist.cover_art?.uri, this)
        // Lowercased with the device's default locale. A null name sets null text.
        rootBinding.songTitle.text = playlist.playlist_name?.lowercase(Locale.getDefault())
        // For example, 12 tracks gives "12 • <source>". A null field prints as "null".
        rootBinding.songMetadata.text =
            "${playlist.total_tracks} \u2022 ${playlist.music_source}"
        // Replaces any listener left from a recycled view, so tapping does nothing.
        rootBinding.root.setOnClickListener(NoOpClickListener)
    }
}
