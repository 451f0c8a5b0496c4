package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.npe.tuned.R;

/** Binding of loading_button: a button with a loading animation in its place. */
public final class LoadingButtonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LottieAnimationView loadingView;

    public LoadingButtonBinding(@NonNull FrameLayout root, @NonNull Button actionButton, @NonNull LottieAnimationView loadingView) {
        this.root = root;
        this.actionButton = actionButton;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loading_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws, naming the first required view that the layout lacks. */
    @NonNull
    public static LoadingButtonBinding bind(@NonNull View root) {
        Button actionButton = root.findViewById(R.id.button);
        if (actionButton == null) {
            throw missing(root, R.id.button);
        }
        LottieAnimationView loadingView = root.findViewById(R.id.loading_view);
        if (loadingView == null) {
            throw missing(root, R.id.loading_view);
        }
        return new LoadingButtonBinding((FrameLayout) root, actionButton, loadingView);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
