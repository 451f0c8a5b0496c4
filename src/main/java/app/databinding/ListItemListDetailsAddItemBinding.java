/*
 * Inflates the add-item row, a layout whose root is a single chip, and returns it wrapped with
 * both fields set.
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
import com.google.android.material.chip.Chip;

/**
 * Binding of list_item_list_details_add_item: the add-item chip under a checklist.
 */
public final class ListItemListDetailsAddItemBinding implements ViewBinding {
    /**
     * Holds the same chip as secondChip, because bind passes the root for both.
     */
    @NonNull
    public final Chip firstChip;
    @NonNull
    public final Chip secondChip;

    /**
     * Stores without checks; bind, the only caller shown, passes one view twice.
     */
    public ListItemListDetailsAddItemBinding(Chip chip, Chip chip2) {
        this.firstChip = chip;
        this.secondChip = chip2;
    }

    /**
     * There is no container here, so the first chip serves as the root.
     */
    @Override
    @NonNull
    public Chip getRoot() {
        return this.firstChip;
    }

    @NonNull
    public static ListItemListDetailsAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemListDetailsAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the chip rather than the parent; adding is done
        // next if requested.
        View root = inflater.inflate(R.layout.list_item_list_details_add_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemListDetailsAddItemBinding bind(@NonNull View rootView) {
        // The cast fails with ClassCastException unless the layout's root is a Chip.
        return new ListItemListDetailsAddItemBinding((Chip) rootView, (Chip) rootView);
    }
}
