/*
 * Sets up a single FeedItemDelegate for prompt rows. It uses PromptsPresentFactory to inflate,
 * PromptsBinder to bind, NoOpEventHandler for events, and a FixedAnswerDiffCallback given true for
 * both checks.
 */
package app.feed.content

import android.net.Uri
import app.databinding.HorizontalListBinding2
import app.feed.item.FeedRow
import app.feed.items.FixedAnswerDiffCallback
import app.feed.items.FeedItemDelegate
import app.feed.items.NoOpEventHandler
import app.feed.renderer.FeedItemType
import java.io.File

object PromptsItemRenderer: FeedItemDelegate<HorizontalListBinding2, FeedRow.PromptsRow>(
    inflater = PromptsPresentFactory,
    comparator = FixedAnswerDiffCallback(
        areItemsTheSame = true,
        areContentsTheSame = true
    ),
    renderer = PromptsBinder,
    eventHandler = NoOpEventHandler,
    feedItemType = FeedItemType.PROMPTS
) {
        /**
         * Being members of an object, these three fields are one shared mutable state for the
         * whole process. They start null, so every reader must handle null.
         */
        var photoFile: File? = null
        var galleryUri: Uri? = null
        var cameraUri: Uri? = null
}
