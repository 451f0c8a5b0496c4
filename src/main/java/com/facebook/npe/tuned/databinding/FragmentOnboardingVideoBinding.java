/*
 * Binds a layout whose FrameLayout root contains an IntroVideoView. inflate creates the view
 * unattached, adds it to parent when attachToParent is true, and hands it to bind. bind requires
 * the video view and casts the root.
 */
package com.facebook.npe.tuned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.login.fragment.IntroVideoView;

/**
 * Wraps one intro video view inside a FrameLayout root.
 */
public final class FragmentOnboardingVideoBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final IntroVideoView videoView;

  public FragmentOnboardingVideoBinding(FrameLayout rootView1, IntroVideoView videoView) {
    this.rootView = rootView1;
    this.videoView = videoView;
  }

  public static FragmentOnboardingVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_onboarding_video, parent, false);
    // attachToParent true needs a non-null parent. The parent passed to inflate only supplies
    // layout parameters.
    if (attachToParent) parent.addView(view);
    return bind(view);
  }

  /** Throws, naming the required view that the layout lacks. */
  public static FragmentOnboardingVideoBinding bind(View view) {
    IntroVideoView videoView = view.findViewById(R.id.video_view);
    if (videoView == null) {
      throw new NullPointerException("Missing required view with ID: "
          + view.getResources().getResourceName(R.id.video_view));
    }
    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new FragmentOnboardingVideoBinding((FrameLayout) view, videoView);
  }

  /**
   * Returns the FrameLayout, not the video view.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
