/*
 * Inflates the challenge screens' host layout and exposes only its FrameLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.npe.tuned.R;

public final class FragmentHostBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;


    /**
     * The fragment container is accepted but not kept; reach it through root.
     */
    public FragmentHostBinding(@NonNull FrameLayout rootView,
        @NonNull FragmentContainerView content) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** Layout challenge_activity: the challenge screens' navigation host. */
    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater builds no layout params from the root's layout
        // attributes.
        View view = inflater.inflate(R.layout.challenge_activity, null, false);
        // The cast throws ClassCastException if the inflated root is not a FrameLayout.
        return new FragmentHostBinding((FrameLayout) view,
            (FragmentContainerView) view.findViewById(R.id.nav_host_fragment));
    }
}
