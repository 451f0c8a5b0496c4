/*
 * Opens the note screen prefilled with an existing note's text and colour when a `CancelEvent`
 * arrives on a note row. Other event kinds are ignored.
 */
package app.feed.action.handler

import android.content.Context
import android.content.Intent
import android.graphics.Color
import app.feed.event.FeedEvent
import app.feed.item.FeedRow.FeedPostRow
import app.feed.renderer.ContentEventHandler
import app.notes.params.NoteParams
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.note.NoteActivity

object NoteActionHandler: ContentEventHandler<Any> {

  override fun onEvent(data: Any, tag: FeedEvent, context: Context) {
    val noteRow = data as FeedPostRow.AttachmentRow.NoteContentRow
    if (tag is FeedEvent.CancelEvent) {
      val yellow = context.resources.getColor(R.color.note_background_yellow, null)
      // The stored colour gets a "#" prepended, so FFEB3B becomes #FFEB3B. Any value that fails to
      // parse falls back to the yellow resource.
      val color = try {
        Color.parseColor(
          "#" + noteRow.attachment.fragment.note_color,
        )
      }
      catch (e: Throwable) {
        yellow
      }

      // A missing note text opens the editor empty.
      val text = noteRow.attachment.fragment.note_text ?: ""
      val noteParams =
        NoteParams(
          text,
          color
        )
      val intent = Intent(context, NoteActivity::class.java)
      intent.putExtra("EXISTING_NOTE_KEY", noteParams)
      context.startActivity(intent)
    }
  }
}
