package app.chat.content

import android.graphics.Color
import app.databinding.NoteBaseBinding
import app.feed.item.FeedRow.FeedPostRow.AttachmentRow.NoteContentRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ContentRenderer
import app.feed.renderer.FeedItemType
import com.facebook.npe.tuned.R

object NoteContentBinder :
    ContentRenderer<NoteContentRow, NoteBaseBinding>(
        R.layout.note_container_layout,
        FeedItemType.NOTE_CONTENT
    ) {
    override fun bind(rootBinding: NoteBaseBinding, data: NoteContentRow, eventHandler: ContentEventHandler<NoteContentRow>) {
        val note = data.attachment.fragment
        val context = rootBinding.root.context

        rootBinding.noteContentView.text = note.note_text

        // noteColor is expected as hex digits without '#', e.g. "FFEB3B" becomes "#FFEB3B". A
        // malformed or null value makes parseColor throw, so the note falls back to yellow.
        val colorInt = runCatching { Color.parseColor("#${note.note_color}") }.getOrElse { context.resources.getColor(R.color.note_background_yellow, null) }
        rootBinding.noteContentView.setBackgroundColor(colorInt)
        rootBinding.noteContentView.setOnClickListener(
            ItemClickListener(
                eventHandler,
                data,
                context
            )
        )
    }

}
