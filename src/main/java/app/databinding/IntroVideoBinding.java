package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.npe.tuned.login.fragment.IntroVideoView;

/**
 * Wraps one intro video view inside a FrameLayout root.
 */
public final class IntroVideoBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final IntroVideoView introVideoView;

  public IntroVideoBinding(FrameLayout rootView1, IntroVideoView introVideoView) {
    this.rootView = rootView1;
    this.introVideoView = introVideoView;
  }

  /**
   * Returns the FrameLayout, not the video view.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
