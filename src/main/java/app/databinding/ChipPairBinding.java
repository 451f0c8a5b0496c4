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
public final class ChipPairBinding implements ViewBinding {
    @NonNull
    public final Chip root;
    @NonNull
    public final Chip secondChip;

    public ChipPairBinding(@NonNull Chip root, @NonNull Chip secondChip) {
        this.root = root;
        this.secondChip = secondChip;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return root;
    }

    @NonNull
    public static ChipPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChipPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_list_details_add_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChipPairBinding bind(@NonNull View rootView) {
        return new ChipPairBinding((Chip) rootView, (Chip) rootView);
    }
}
