/*
 * Renders feed header rows as a single text view: createBinding inflates the TextBase layout, bind
 * copies the row's text into mainComponent, and unbind leaves the view untouched. Two header rows
 * count as the same item, and as having the same content, exactly when their text strings are
 * equal.
 */
package app.main.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.TextBaseBinding
import app.feed.item.FeedRow
import app.feed.renderer.FeedItemType
import app.feed.renderer.ItemTypeRenderer

object PresentHeaderAdapter : ItemTypeRenderer<ViewDataBinding, FeedRow.HeaderRow> {

    override fun getFeedItemType(): FeedItemType =
        FeedItemType.HEADER

    override fun createBinding(viewGroup: ViewGroup): ViewDataBinding {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val headerBinding: TextBaseBinding =
            TextBaseBinding.inflate(layoutInflater, viewGroup, false)
        return headerBinding
    }

    override fun unbind(binding: ViewDataBinding, data: FeedRow.HeaderRow) {
        val headerBinding: TextBaseBinding = binding as TextBaseBinding
    }

    override fun bind(binding: ViewDataBinding, data: FeedRow.HeaderRow) {
        // The cast throws ClassCastException if the binding came from a different renderer's
        // createBinding.
        val headerBinding: TextBaseBinding = binding as TextBaseBinding
        headerBinding.apply {
            mainComponent.text = data.text
        }
    }

    /**
     * Identity rests only on the text, so headers with equal text are treated as one and the same
     * item.
     */
    override fun areItemsTheSame(firstItem: FeedRow.HeaderRow, secondItem: FeedRow.HeaderRow): Boolean {
        return firstItem.text == secondItem.text
    }

    override fun areContentsTheSame(firstItem: FeedRow.HeaderRow, secondItem: FeedRow.HeaderRow): Boolean {
        return firstItem.text == secondItem.text
    }

}
