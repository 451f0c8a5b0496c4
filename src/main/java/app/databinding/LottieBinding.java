/*
 * Holds a LinearLayout root and six LottieAnimationView fields for the loading, success, error,
 * empty, celebration and pulse states. There is no inflate or bind here. The constructor receives
 * all the views, and getRoot() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final LottieAnimationView loadingAnimation;

  public final LottieAnimationView successAnimation;

  public final LottieAnimationView errorAnimation;

  public final LottieAnimationView emptyAnimation;

  public final LottieAnimationView celebrationAnimation;

  public final LottieAnimationView pulseAnimation;

  /**
   * Views are stored in parameter order with no lookup, so swapping two arguments swaps the fields
   * without any error.
   */
  public LottieBinding(LinearLayout rootView1, LottieAnimationView loadingAnimation,
      LottieAnimationView successAnimation, LottieAnimationView errorAnimation,
      LottieAnimationView emptyAnimation, LottieAnimationView celebrationAnimation,
      LottieAnimationView pulseAnimation) {
    this.rootView = rootView1;
    this.loadingAnimation = loadingAnimation;
    this.successAnimation = successAnimation;
    this.errorAnimation = errorAnimation;
    this.emptyAnimation = emptyAnimation;
    this.celebrationAnimation = celebrationAnimation;
    this.pulseAnimation = pulseAnimation;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
