/*
 * Inflates the highlight row, a layout made of one horizontal recycler view, and wraps that view
 * as its only field. Both inflate overloads end in bind, which only casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.main.future.HorizontalRecyclerView;

/**
 * Binding of highlight_collection_item: the row of highlight cards.
 */
public final class HighlightCollectionItemBinding implements ViewBinding
{
    @NonNull
    public final HorizontalRecyclerView root;

    /**
     * The root is the sole view, so there is nothing else to look up or check.
     */
    public HighlightCollectionItemBinding(@NonNull HorizontalRecyclerView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public HorizontalRecyclerView getRoot()
    {
        return root;
    }

    @NonNull
    public static HighlightCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HighlightCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view the row itself; the parent, if any, only gives layout
        // params before the explicit add.
        View root = inflater.inflate(R.layout.highlight_collection_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HighlightCollectionItemBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the root is not a HorizontalRecyclerView.
        return new HighlightCollectionItemBinding((HorizontalRecyclerView) rootView);
    }
}
