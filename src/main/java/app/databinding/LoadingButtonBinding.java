/*
 * View binding for loading_button, a button with a loading animation in its place. inflate always
 * inflates detached, optionally adds the root to the parent, then calls bind. bind finds both
 * children or throws NullPointerException naming the one it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.npe.tuned.R;

/** Binding of loading_button: a button with a loading animation in its place. */
public final class LoadingButtonBinding implements ViewBinding {
    public final Button actionButton;
    public final LottieAnimationView loadingView;
    public final FrameLayout rootView;

    /**
     * The parameter named imageButton is a plain Button, stored as actionButton.
     */
    public LoadingButtonBinding(FrameLayout frameLayout, Button imageButton, LottieAnimationView lottieAnimationView) {
        this.rootView = frameLayout;
        this.actionButton = imageButton;
        this.loadingView = lottieAnimationView;
    }

    @NonNull
    public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A true attachToParent with a null parent would throw at addView.
        View root = inflater.inflate(R.layout.loading_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadingButtonBinding bind(View view) {
        // id starts on the button and moves to loading_view only after the button is found, so the
        // single throw below names whichever lookup failed.
        int id = R.id.button;
        // view.findViewById also considers the root view itself.
        Button imageButton = (Button) view.findViewById(R.id.button);
        if (imageButton != null) {
            id = R.id.loading_view;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.loading_view);
            if (lottieAnimationView != null) {
                // The root must be a FrameLayout, or the cast throws ClassCastException.
                return new LoadingButtonBinding((FrameLayout) view, imageButton, lottieAnimationView);
            }
        }
        // Reached only when one of the two nested checks fails. If the button exists but the
        // animation view does not, the message names loading_view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
