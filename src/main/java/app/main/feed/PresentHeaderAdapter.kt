package app.main.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.TextBaseBinding
import app.feed.item.FeedRow
import app.feed.renderer.FeedItemType
import app.feed.renderer.ItemTypeRenderer

/**
 * Renders header rows by putting the row text into mainComponent.
 */
object PresentHeaderAdapter : ItemTypeRenderer<TextBaseBinding, FeedRow.HeaderRow> {

    override fun getFeedItemType(): FeedItemType =
        FeedItemType.HEADER

    override fun createBinding(parent: ViewGroup): TextBaseBinding {
        val layoutInflater = LayoutInflater.from(parent.context)
        return TextBaseBinding.inflate(layoutInflater, parent, false)
    }

    override fun unbind(binding: TextBaseBinding, model: FeedRow.HeaderRow) {
    }

    override fun bind(binding: TextBaseBinding, model: FeedRow.HeaderRow) {
        binding.apply {
            mainComponent.text = model.text
        }
    }

    /**
     * A header's identity is its text alone, so headers with equal text count as one item.
     */
    override fun areItemsTheSame(oldItem: FeedRow.HeaderRow, newItem: FeedRow.HeaderRow): Boolean {
        return oldItem.text == newItem.text
    }

    /**
     * Only text is compared, so changes to any other HeaderRow field do not trigger a rebind.
     */
    override fun areContentsTheSame(oldItem: FeedRow.HeaderRow, newItem: FeedRow.HeaderRow): Boolean {
        return oldItem.text == newItem.text
    }

}
