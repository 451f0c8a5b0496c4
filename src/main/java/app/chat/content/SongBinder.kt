package app.chat.content

import app.databinding.AvatarCardBinding
import app.feed.item.FeedRow.FeedPostRow.AttachmentRow.SongContentRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ContentRenderer
import app.feed.renderer.FeedItemType
import com.facebook.npe.tuned.R

/**
 * Bound to the song layout and registered under SONG_CONTENT.
 */
object SongBinder : ContentRenderer<SongContentRow, AvatarCardBinding>(R.layout.song_content_layout, FeedItemType.SONG_CONTENT) {
    override fun bind(rootBinding: AvatarCardBinding, data: SongContentRow, eventHandler: ContentEventHandler<SongContentRow>) {
        val content = data.attachment.fragment

        rootBinding.playIcon.setOnClickListener(SongClickListener(eventHandler, data, rootBinding))

        rootBinding.coverArt.setImageURI(content.cover_art?.uri, this)
        rootBinding.songTitle.text = content.song_name

        // Joins the parts with a bullet, e.g. artist "A" and source "S" give "A • S".
        rootBinding.songMetadata.text = content.artist_name + " \u2022 " + content.music_source
    }
}
