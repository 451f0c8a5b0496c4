/*
 * Reacts only to the end of the cover flip, re-enabling the text field and setting the cover's
 * enabled state.
 */
package app.greeting

import android.animation.Animator
import com.facebook.npe.tuned.databinding.GreetingCardDetailFragmentBinding

class CardFlipListener(private val binding: GreetingCardDetailFragmentBinding, private val enabled: Boolean) : Animator.AnimatorListener{
    override fun onAnimationRepeat(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        binding.editText.isEnabled = true
        // The coroutine passes the negated flag, so a flip from 0 to -150 enables the cover and
        // one from -150 to 0 disables it.
        binding.cardCover.isEnabled = enabled
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationStart(animator: Animator) {

    }

}
