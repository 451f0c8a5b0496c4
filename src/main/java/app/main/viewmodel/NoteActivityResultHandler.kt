/*
 * Posts a note to the current user's feed when a space is active, sending the note text, two
 * absent inputs and the note color as hex, then logs the post result at debug level.
 */
package app.main.viewmodel

import app.compose.NoteItem
import app.graphql.input.NotePostParams
import app.notes.params.NoteParams
import app.userscoped.UserScoped
import com.apollographql.apollo.api.Input
import timber.log.Timber

internal suspend fun noteActivityResultHandler(note: NoteParams) {

    val currentUserSpace = UserScoped.getInstance().space()
    if (currentUserSpace != null) {
        val feedPostRepository = UserScoped.getInstance().feed
        // Example: a note.color of 0xFF336699 gives toHexString "ff336699", and takeLast(6) sends
        // "336699".
        val postParams =
            feedPostRepository.post(
                currentUserSpace.userId,
                currentUserSpace.spaceId,
                NoteItem(
                    NotePostParams(
                        note.text,
                        Input.absent(),
                        Input.absent(),
                        // Keep only the RRGGBB part of the color
                        Input.fromNullable(Integer.toHexString(note.color).takeLast(6))
                    )
                ),
                null,
                null,
            )
        Timber.d("Post Result: $postParams")
    }
}
