/*
 * Opens a song row's redirect URI in whichever app handles ACTION_VIEW, without looking at the
 * event tag.
 */
package app.feed.items

import android.content.Context
import android.content.Intent
import app.feed.event.FeedEvent
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler

object UriEventHandler : ContentEventHandler<Any> {
    override fun onEvent(data: Any, tag: FeedEvent, context: Context) {
        // Throws if data is not a SongContentRow.
        data as FeedRow.FeedPostRow.AttachmentRow.SongContentRow
        data.attachment.fragment.song_redirect_url?.let { uri ->
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Skipping when no activity resolves avoids ActivityNotFoundException; a null URL does
            // nothing at all.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }
    }
}
