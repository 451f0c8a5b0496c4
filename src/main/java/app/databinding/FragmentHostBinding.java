package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding holding only the root FrameLayout. The FragmentContainerView argument has no field.
 */
public final class FragmentHostBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;


    public FragmentHostBinding(@NonNull FrameLayout rootView,
        @NonNull FragmentContainerView content) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
