package app.databinding;

import android.view.View;

import com.google.android.material.chip.Chip;

public final class ChipPairBinding implements m0.b0.a {
    public final Chip firstChip;
    public final Chip secondChip;

    public ChipPairBinding(Chip chip, Chip chip2) {
        this.firstChip = chip;
        this.secondChip = chip2;
    }

    /**
     * There is no container here, so the first chip serves as the root.
     */
    @Override
    public View a() {
        return this.firstChip;
    }
}
