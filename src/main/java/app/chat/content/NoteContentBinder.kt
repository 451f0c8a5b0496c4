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
    @Suppress("UNCHECKED_CAST")
    override fun bind(binding: NoteBaseBinding, data: FeedRow.FeedPostRow.AttachmentRow.NoteContentRow, eventHandler: ContentEventHandler<FeedRow.FeedPostRow.AttachmentRow.NoteContentRow>) {
        val noteBaseBinding = binding as NoteBaseBinding
        // Throws ClassCastException for any other row type; afterwards data is smart-cast to
        // NoteContentRow.
        data as FeedRow.FeedPostRow.AttachmentRow.NoteContentRow
        val note = data.attachment.fragment
        val context = noteBaseBinding.root.context

        noteBaseBinding.noteContentView.text = note.note_text

        // noteColor is expected as hex digits without '#', e.g. "FFEB3B" becomes "#FFEB3B". A
        // malformed or null value makes parseColor throw, so the note falls back to yellow.
        val colorInt = runCatching { Color.parseColor("#${note.note_color}") }.getOrElse { context.resources.getColor(R.color.note_background_yellow, null) }
        noteBaseBinding.noteContentView.setBackgroundColor(colorInt)
        noteBaseBinding.noteContentView.setOnClickListener(
            ItemClickListener(
                eventHandler,
                data,
                context
            )
        )
    }

}
