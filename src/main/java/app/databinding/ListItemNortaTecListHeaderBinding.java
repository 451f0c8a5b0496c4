/*
 * Inflates the lists header row and exposes its add button. Both inflate overloads end in bind,
 * which finds the button or throws naming its ID, so a returned binding always has one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.npe.tuned.R;

/**
 * Binding of list_item_future_feed_list_header: the lists header with its add button.
 */
public final class ListItemNortaTecListHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Button addButton;

    /**
     * No checks; bind confirms the button exists before calling this.
     */
    public ListItemNortaTecListHeaderBinding(@NonNull LinearLayout root, @NonNull Button addButton) {
        this.root = root;
        this.addButton = addButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListItemNortaTecListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemNortaTecListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the result is the header's own root; the parent, if given, only sets
        // layout params until the explicit add.
        View root = inflater.inflate(R.layout.list_item_future_feed_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemNortaTecListHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup so the error after the block can name it.
        missingId: {
            id = R.id.add_button;
            Button addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            return new ListItemNortaTecListHeaderBinding((LinearLayout) rootView, addButton);
        }
        // With a single lookup, this is reached only when add_button is absent, and the message
        // then ends with id/add_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
