/*
 * Inflates a checklist's title row, whose layout is a single keyboard-aware text field serving as
 * both root and title.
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
import com.facebook.npe.tuned.listdetails.KeyboardAwareEditText;

/**
 * Binding of list_item_list_details_title: the checklist's editable title.
 */
public final class ListItemListDetailsTitleBinding implements ViewBinding {
    /**
     * Same object as titleEditText, since bind passes the root for both.
     */
    @NonNull
    public final KeyboardAwareEditText rootView;
    @NonNull
    public final KeyboardAwareEditText titleEditText;

    /**
     * Stores the two arguments as given; bind supplies one view for both.
     */
    public ListItemListDetailsTitleBinding(KeyboardAwareEditText rootView1, KeyboardAwareEditText secondEditText) {
        this.rootView = rootView1;
        this.titleEditText = secondEditText;
    }

    /**
     * Returns the first field, since it is also the root.
     */
    @Override
    @NonNull
    public KeyboardAwareEditText getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemListDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemListDetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the text field, not the parent; it is added to
        // the parent only when asked.
        View root = inflater.inflate(R.layout.list_item_list_details_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemListDetailsTitleBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the layout's root is not a KeyboardAwareEditText; no child
        // lookup is made.
        return new ListItemListDetailsTitleBinding((KeyboardAwareEditText) rootView, (KeyboardAwareEditText) rootView);
    }
}
