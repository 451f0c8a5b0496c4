/*
 * Edits a note's text on a background color that the attach button cycles through four preset
 * colors. An existing note passed in the intent fills in its text and color. Send ignores blank
 * text. If the screen was started for a result, send returns the note as the "note" extra;
 * otherwise it hands the note to noteActivityResultHandler in a coroutine and closes once that
 * returns.
 */
package com.facebook.npe.tuned.note

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.databinding.KeyboardEditBinding
import app.main.viewmodel.noteActivityResultHandler
import app.notes.params.NoteParams
import com.facebook.npe.tuned.R
import kotlinx.coroutines.launch

/**
 * Writes a note, or edits the one passed as EXISTING_NOTE_KEY. The note goes back as the result
 * "note"; when no caller waits for a result it is posted from here.
 */
class NoteActivity : AppCompatActivity() {

    private lateinit var binding: KeyboardEditBinding
    /**
     * Holds a resolved color int, not a resource id; showColor keeps it in step with the
     * background.
     */
    private var color = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = KeyboardEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val colors = listOf(
            R.color.note_background_yellow,
            R.color.note_background_pink,
            R.color.note_background_blue,
            R.color.note_background_green
        ).map { getColor(it) }
        val existingNote = intent.getParcelableExtra<NoteParams>("EXISTING_NOTE_KEY")
        existingNote?.let { binding.editText.setText(it.text) }
        // An existing note keeps its own color even when it is none of the four presets.
        showColor(existingNote?.color ?: colors.first())

        binding.closeButton.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding.attachButton.setOnClickListener {
            // indexOf gives -1 for a color outside the presets, so (-1 + 1) % 4 moves to the first
            // one; from the fourth (index 3) it wraps to (3 + 1) % 4 = 0.
            showColor(colors[(colors.indexOf(color) + 1) % colors.size])
        }
        binding.sendButton.setOnClickListener {
            val text = binding.editText.text?.toString().orEmpty()
            // Empty or whitespace-only text does nothing and leaves the screen open.
            if (text.isBlank()) return@setOnClickListener
            val note = NoteParams(text, color)
            // callingActivity is null when the screen was opened with startActivity rather than
            // for a result.
            if (callingActivity == null) {
                lifecycleScope.launch {
                    noteActivityResultHandler(note)
                    // Finishing waits inside the coroutine until the handler has returned.
                    finish()
                }
            } else {
                setResult(Activity.RESULT_OK, Intent().putExtra("note", note))
                finish()
            }
        }
    }

    private fun showColor(newColor: Int) {
        color = newColor
        binding.root.setBackgroundColor(newColor)
    }
}
