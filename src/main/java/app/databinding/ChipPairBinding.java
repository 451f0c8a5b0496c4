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
    public final Chip firstChip;
    @NonNull
    public final Chip secondChip;

    public ChipPairBinding(Chip chip, Chip chip2) {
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
