package app.chat.content

import androidx.databinding.ViewDataBinding
import app.databinding.SongContentLayoutBinding
import app.feed.item.FeedRow
import app.feed.item.FeedRow.FeedPostRow.AttachmentRow.SongContentRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ContentRenderer
import app.feed.renderer.FeedItemType
import com.facebook.npe.tuned.R

/**
 * Bound to the song layout and registered under SONG_CONTENT.
 */
object SongBinder : ContentRenderer<FeedRow>(R.layout.song_content_layout, FeedItemType.SONG_CONTENT) {
    override fun bind(binding: ViewDataBinding, data: FeedRow, eventHandler: ContentEventHandler) {
        val converted = binding as SongContentLayoutBinding
        val converted1 = data as SongContentRow

        val content = converted1.attachment.feedPost

        converted.icon.setOnClickListener(SongClickListener(eventHandler, converted1, converted))

        converted.avatar.setImageURI(content.coverArt?.uri, this)
        converted.songTitle.text = content.songName

        // Joins the parts with a bullet, e.g. artist "A" and source "S" give "A • S".
        converted.songMetadata.text = content.artistName + " \u2022 " + content.musicSource

    }


}
