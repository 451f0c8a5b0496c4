/*
 * Fills one highlight card with its title, cover image, a click target on the right layout and a
 * footer background chosen by getBackground.
 */
package app.highlights

import androidx.recyclerview.widget.RecyclerView
import app.challenge2.HighlightData
import app.databinding.TouchFreeLayoutBinding

class HighlightViewHolder(
  val viewBinding: TouchFreeLayoutBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

  fun bind(
    highlight: HighlightData,
    highlightClickListener: (HighlightData) -> Unit
  ) {
    // A null title is shown as empty text, which also clears any label left on a recycled view.
    viewBinding.labelText.text = highlight.title ?: ""
    viewBinding.avatarView.setImageURI(highlight.cover_photo?.uri, this)

    viewBinding.rightLayout.setOnClickListener(
        HighlightClickListener(
            listener = highlightClickListener,
            highlight = highlight
        )
    )

    // A colour resource must be resolved to a colour value through the context, while a drawable
    // is set directly by its id.
    when (val background = highlight.getBackground()) {
      is HighlightBackground.ColorBackground -> viewBinding.footerLayout.setBackgroundColor(
          viewBinding.root.context.getColor(background.colorRes)
      )
      is HighlightBackground.DrawableBackground -> viewBinding.footerLayout.setBackgroundResource(
          background.drawableRes
      )
    }
  }
}
