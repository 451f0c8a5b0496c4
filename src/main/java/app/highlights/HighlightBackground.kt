/*
 * Turns a highlight's background colour into either a colour resource or a drawable resource. The
 * sealed class lets HighlightViewHolder handle both kinds in one exhaustive when, applying each
 * kind in its own way.
 */
package app.highlights

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.challenge2.HighlightData
import com.facebook.npe.tuned.R

/**
 * Each subclass holds only a resource id, not a resolved colour or drawable, so the caller must
 * resolve it against a context.
 */
sealed class HighlightBackground {
  class ColorBackground(@ColorRes val colorRes: Int) : HighlightBackground()

  class DrawableBackground(@DrawableRes val drawableRes: Int) : HighlightBackground()
}

// Picks the cover background by the ordinal of the highlight's background colour;
// an unset colour and the remaining ordinals fall back to the first gradient.
fun HighlightData.getBackground(): HighlightBackground = when (bg_color?.ordinal) {
  0 -> HighlightBackground.ColorBackground(R.color.highlights_background_solid_1)
  1 -> HighlightBackground.ColorBackground(R.color.highlights_background_solid_3)
  // Several ordinals share one resource: 2 to 4 map to solid_4, 5 and 6 to solid_5, and 10 to 12
  // to solid_8.
  2, 3, 4 -> HighlightBackground.ColorBackground(R.color.highlights_background_solid_4)
  5 -> HighlightBackground.ColorBackground(R.color.highlights_background_solid_5)
  6 -> HighlightBackground.ColorBackground(R.color.highlights_background_solid_5)
  7 -> HighlightBackground.ColorBackground(R.color.highlights_background_solid_7)
  8 -> HighlightBackground.ColorBackground(R.color.highlights_background_solid_2)
  9 -> HighlightBackground.ColorBackground(R.color.highlights_background_solid_6)
  10, 11, 12 -> HighlightBackground.ColorBackground(R.color.highlights_background_solid_8)
  // Ordinal 13 has no branch of its own, so it lands in else and gets gradient_1, while 14 to 17
  // each pick a numbered gradient.
  14 -> HighlightBackground.DrawableBackground(R.drawable.highlight_cover_background_gradient_2)
  15 -> HighlightBackground.DrawableBackground(R.drawable.highlight_cover_background_gradient_3)
  16 -> HighlightBackground.DrawableBackground(R.drawable.highlight_cover_background_gradient_4)
  17 -> HighlightBackground.DrawableBackground(R.drawable.highlight_cover_background_gradient_5)
  else -> HighlightBackground.DrawableBackground(R.drawable.highlight_cover_background_gradient_1)
}
