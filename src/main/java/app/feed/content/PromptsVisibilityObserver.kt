package app.feed.content

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.HorizontalListBinding2

/**
 * Observer listening to the prompts visibility flag and showing or hiding the prompts
 * list with a scale animation
 */
class PromptsVisibilityObserver<T>(val binding: HorizontalListBinding2) : Observer<T> {

  override fun onChanged(value: T) {
    val promptsVisibility = value
    // Null values are ignored. Any non-null value must be a Boolean or the cast throws.
    if (promptsVisibility != null) {
      val showTheList = promptsVisibility as Boolean
      val animationTime: Int = binding
          .root
          .resources
          .getInteger(android.R.integer.config_shortAnimTime)
      // The hide check skips repeated values, so a list that is already hidden is not animated
      // again. A show always runs so that it replaces a hide animation that is still pending.
      if (showTheList) {
        binding.mainComponent.visibility = View.VISIBLE
        // Clearing the listener keeps a pending hide listener from setting GONE when this show
        // animation ends.
        binding
            .mainComponent
            .animate()
            .scaleY(1.0f)
            .setDuration(animationTime.toLong())
            .setListener(null)
      } else if (!showTheList && binding
              .mainComponent.visibility != View.GONE) {
        binding
            .mainComponent
            .animate()
            .scaleY(0.0f)
            .setDuration(animationTime.toLong())
            .setListener(PromptsHideOnEnd(this, animationTime))
      }
    }
  }

}
