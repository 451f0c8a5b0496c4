/*
 * Fills the note container layout from a note attachment. It shows the note text, tints the view
 * with the note's own colour or a yellow fallback, and wraps the event handler in an
 * ItemClickListener for taps.
 */
package app.chat.content

import android.content.Context
import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.databinding.NoteBaseBinding
import app.feed.item.FeedRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ContentRenderer
import app.feed.renderer.FeedItemType
import com.facebook.npe.tuned.R

object NoteContentBinder :
    ContentRenderer<FeedRow.FeedPostRow.AttachmentRow.NoteContentRow, NoteBaseBinding>(
        R.layout.note_container_layout,
        FeedItemType.NOTE_CONTENT
    ) {
    override fun bind(binding: NoteBaseBinding, data: FeedRow.FeedPostRow.AttachmentRow.NoteContentRow, eventHandler: ContentEventHandler<FeedRow.FeedPostRow.AttachmentRow.NoteContentRow>) {
        val note = data.attachment.fragment
        val context = binding.root.context

        binding.noteContentView.text = note.note_text

        // The hash is prepended here, so the colour is read without one (e.g. "FFEB3B" becomes
        // "#FFEB3B"). Any parse failure, including a null colour turning into "#null", falls back
        // to the yellow resource.
        val colorInt = runCatching { Color.parseColor("#${note.note_color}") }.getOrElse { context.resources.getColor(R.color.note_background_yellow, null) }
        binding.noteContentView.setBackgroundColor(colorInt)
        binding.noteContentView.setOnClickListener(
            ItemClickListener(
                eventHandler,
                data,
                context
            )
        )
    }

}
