package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.npe.tuned.R;

public final class LoadingButtonBinding implements m0.b0.a {
    public final ImageButton actionButton;
    public final LottieAnimationView loadingView;
    public final FrameLayout rootView;

    public LoadingButtonBinding(FrameLayout frameLayout, ImageButton imageButton, LottieAnimationView lottieAnimationView) {
        this.rootView = frameLayout;
        this.actionButton = imageButton;
        this.loadingView = lottieAnimationView;
    }

    /**
     * Both children are looked up under the given view. The cast requires that view itself to be a
     * FrameLayout.
     */
    public static LoadingButtonBinding bind(View view) {
        // id always names the child looked up last. The exception then reports whichever required
        // child was absent, e.g. the loading view when the button exists.
        int id = R.id.button;
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.button);
        if (imageButton != null) {
            id = R.id.loading_view;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.loading_view);
            if (lottieAnimationView != null) {
                return new LoadingButtonBinding((FrameLayout) view, imageButton, lottieAnimationView);
            }
        }
        // Reached when either lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
