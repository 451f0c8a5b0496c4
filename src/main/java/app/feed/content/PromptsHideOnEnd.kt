/*
 * When the scale-down animation ends, this sets the owning observer's prompts list to GONE, so it
 * stops taking layout space.
 */
package app.feed.content

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class PromptsHideOnEnd(private val owner: PromptsVisibilityObserver<*>, animationDuration: Int) : AnimatorListenerAdapter() {
  override fun onAnimationEnd(animator: Animator) {
    owner.binding.mainComponent.visibility = View.GONE
  }
}
