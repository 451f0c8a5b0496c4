package com.facebook.npe.tuned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.login.fragment.IntroVideoView;

/** Binding of fragment_onboarding_video: the intro video. */
public final class FragmentOnboardingVideoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final IntroVideoView videoView;

    public FragmentOnboardingVideoBinding(@NonNull FrameLayout root, @NonNull IntroVideoView videoView) {
        this.root = root;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentOnboardingVideoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_onboarding_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws, naming the first required view that the layout lacks. */
    @NonNull
    public static FragmentOnboardingVideoBinding bind(@NonNull View root) {
        IntroVideoView videoView = root.findViewById(R.id.video_view);
        if (videoView == null) {
            throw missing(root, R.id.video_view);
        }
        return new FragmentOnboardingVideoBinding((FrameLayout) root, videoView);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
