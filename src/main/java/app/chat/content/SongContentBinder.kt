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
    ContentRenderer(
        R.layout.song_content_layout,
        FeedItemType.PLAYLIST_CONTENT
    ) {
    @Suppress("UNCHECKED_CAST")
    override fun bind(binding: ViewDataBinding, data: FeedRow, eventHandler: ContentEventHandler<FeedRow>) {
        val songContentBinding = binding as AvatarCardBinding
        data as FeedRow.FeedPostRow.AttachmentRow.PlaylistContentRow
        val playlist = data.attachment.content
        songContentBinding.avatar.setImageURI(playlist.coverArt?.uri, this)
        // Lowercased with the device's default locale. A null name sets null text.
        songContentBinding.songTitle.text = playlist.playlistName?.lowercase(Locale.getDefault())
        // For example, 12 tracks gives "12 • <source>". A null field prints as "null".
        songContentBinding.songMetadata.text =
            "${playlist.totalTracks} \u2022 ${playlist.musicSource}"
        // Replaces any listener left from a recycled view, so tapping does nothing.
        songContentBinding.root.setOnClickListener(NoOpClickListener)
    }
}
