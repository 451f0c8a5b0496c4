/*
 * Typed binding for prompt_item_layout, a FrameLayout root holding a left FrameLayout and a
 * SimpleDraweeView. The private constructor finds both by id. inflate builds the view and defers
 * to bind, which casts the root and constructs the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.R;

/**
 * One prompt card (prompt_item_layout).
 */
public final class PromptItemLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout leftLayout;
    @NonNull
    public final SimpleDraweeView mainComponent;

    /**
     * Neither lookup is checked, so a field is null if the layout lacks its id. findViewById would
     * return the root itself if the root carried that id.
     */
    private PromptItemLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.leftLayout = rootView.findViewById(R.id.left_layout);
        this.mainComponent = rootView.findViewById(R.id.main_component);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromptItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets default layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromptItemLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.prompt_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromptItemLayoutBinding bind(@NonNull View rootView) {
        return new PromptItemLayoutBinding((FrameLayout) rootView);
    }
}
