/*
 * View binding for list_item_future_feed_lists_carousel. The inflate overloads always inflate
 * detached, optionally add the root to a parent, then call bind. bind requires a
 * HorizontalRecyclerView and a placeholder text view among the root's descendants, and throws
 * NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.main.future.HorizontalRecyclerView;

/**
 * Binding of list_item_future_feed_lists_carousel: the carousel of checklists.
 */
public final class HorizontalListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final HorizontalRecyclerView listsRv;
    @NonNull
    public final TextView placeholderItemsText;

    /**
     * Arguments are stored as given: the root first, then the recycler view and the placeholder
     * text.
     */
    public HorizontalListBinding(LinearLayout linearLayout, HorizontalRecyclerView horizontalRecyclerView, TextView textView) {
        this.rootView = linearLayout;
        this.listsRv = horizontalRecyclerView;
        this.placeholderItemsText = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the result is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation plus addView means a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_future_feed_lists_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HorizontalListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup share one throw. id always holds the id being
        // searched, so if lists_rv is found but placeholder_items_text is not, the message names
        // placeholder_items_text.
        missingId: {
            id = R.id.lists_rv;
            HorizontalRecyclerView listsRv = ViewBindings.findChildViewById(rootView, id);
            if (listsRv == null) {
                break missingId;
            }
            id = R.id.placeholder_items_text;
            TextView placeholderItemsText = ViewBindings.findChildViewById(rootView, id);
            if (placeholderItemsText == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so another root type fails with
            // ClassCastException.
            return new HorizontalListBinding((LinearLayout) rootView, listsRv, placeholderItemsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
