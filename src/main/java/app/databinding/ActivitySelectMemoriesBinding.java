/*
 * Holds typed references to the header and the memories list of the select memories layout, built
 * by bind from an inflated view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.util.ui.TunedHeaderView;

/**
 * Binding of activity_select_memories: the posts to attach to a milestone.
 */
public final class ActivitySelectMemoriesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TunedHeaderView header;
    @NonNull
    public final RecyclerView memories;

    public ActivitySelectMemoriesBinding(@NonNull LinearLayout root, @NonNull TunedHeaderView header, @NonNull RecyclerView memories) {
        this.root = root;
        this.header = header;
        this.memories = memories;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySelectMemoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated without a parent's layout params and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectMemoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_memories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in turn. id always holds the id last tried, so breaking out of
     * the labeled block names exactly the view that was missing.
     */
    @NonNull
    public static ActivitySelectMemoriesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            TunedHeaderView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.memories;
            RecyclerView memories = ViewBindings.findChildViewById(rootView, id);
            if (memories == null) {
                break missingId;
            }
            // Reached only once both views are found; the root must itself be a LinearLayout, or
            // the cast throws.
            return new ActivitySelectMemoriesBinding((LinearLayout) rootView, header, memories);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException message ends with the full resource name, for example one
        // ending in id/memories when only the list is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
