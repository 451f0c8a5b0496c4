/*
 * Inflates one checklist item row and exposes its check icon, delete button, drag handle and text
 * field. Inflate leads to bind, which finds each child in that order and throws naming the first
 * that is absent, so a built binding has all four.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.listdetails.KeyboardAwareEditText;

/**
 * Binding of list_item_list_details_item: one checklist item row.
 */
public final class ListItemListDetailsItemBinding implements ViewBinding {
    /**
     * The row's top view; bind casts the root to LinearLayout before storing it here.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView checkIconImageView;
    @NonNull
    public final Button deleteItemButton;
    @NonNull
    public final ImageView dragHandle;
    @NonNull
    public final KeyboardAwareEditText itemEditText;

    /**
     * No checks; bind has already confirmed each view exists.
     */
    public ListItemListDetailsItemBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView checkIconImageView, @NonNull Button deleteItemButton, @NonNull ImageView dragHandle, @NonNull KeyboardAwareEditText itemEditText) {
        this.rootView = linearLayout;
        this.checkIconImageView = checkIconImageView;
        this.deleteItemButton = deleteItemButton;
        this.dragHandle = dragHandle;
        this.itemEditText = itemEditText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemListDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemListDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the row's own root; the parent only informs layout
        // params until the explicit add.
        View root = inflater.inflate(R.layout.list_item_list_details_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemListDetailsItemBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes id first, so after a break id is the ID that was not found.
        missingId: {
            id = R.id.check_icon_image_view;
            ImageView checkIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (checkIconImageView == null) {
                break missingId;
            }
            id = R.id.delete_item_button;
            Button deleteItemButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteItemButton == null) {
                break missingId;
            }
            id = R.id.drag_handle;
            ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }
            id = R.id.item_edit_text;
            KeyboardAwareEditText itemEditText = ViewBindings.findChildViewById(rootView, id);
            if (itemEditText == null) {
                break missingId;
            }
            // Reached only when all four lookups found a view.
            return new ListItemListDetailsItemBinding((LinearLayout) rootView, checkIconImageView, deleteItemButton, dragHandle, itemEditText);
        }
        // Example: if the check icon and delete button are found but the drag handle is not, id
        // holds the drag_handle ID and the message ends with id/drag_handle; item_edit_text is
        // then never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
