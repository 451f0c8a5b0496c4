/*
 * Waits half a second and disables the text field. It then rotates the cover on Y between 0 and
 * -150 degrees over one second and toggles the fragment's pendingFlag. CardFlipListener sets the
 * field and cover states when the flip ends.
 */
package app.greeting

import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import com.facebook.npe.tuned.databinding.GreetingCardDetailFragmentBinding
import com.facebook.npe.tuned.greeting.GreetingCardDetailFragment
import kotlinx.coroutines.delay

suspend fun GreetingCardDetailFragment.setUpViewsCoroutine(binding: GreetingCardDetailFragmentBinding) {

    delay(500);
    binding.editText.isEnabled = false

    with (binding.cardCover) {
        // Camera distance grows with the cover's width, here 50 times it, to keep the 3D
        // rotation's perspective mild.
        cameraDistance = width * 50f
        pivotX = 0.5f;
        pivotY = 0.0f;
    }
    // Rotate the cover open or closed, depending on its current state
    val rot = pendingFlag;
    val start = if (rot) -150f else 0f
    val end = if (rot.not()) -150f else 0f
    // The flag is toggled up front, so the next call flips in the opposite direction.
    pendingFlag = rot.not()
    val flip = ObjectAnimator.ofFloat(binding.cardCover, "rotationY", start, end)
    flip.duration = 1000
    flip.interpolator = AccelerateDecelerateInterpolator();
    flip.start()
    flip.addListener(CardFlipListener(binding, rot.not()))
}
