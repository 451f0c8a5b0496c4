/*
 * Typed binding for mood_setting_fragment, whose ConstraintLayout root holds a close button, a
 * profile image, seven palette buttons, a text input and a chip group. The private constructor
 * fills every field by looking each view up by id. inflate is the only way to obtain an instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Layout mood_setting_fragment: the mood dialog's palette, text field, chips and avatar.
 */
public final class MoodSettingFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final SimpleDraweeView statusUserProfileImage;
    @NonNull
    public final ImageButton moodPaletteRed;
    @NonNull
    public final ImageButton moodPalettePink;
    @NonNull
    public final ImageButton moodPaletteOrange;
    @NonNull
    public final ImageButton moodPaletteYellow;
    @NonNull
    public final ImageButton moodPaletteGreen;
    @NonNull
    public final ImageButton moodPaletteBlue;
    @NonNull
    public final ImageButton moodPalettePurple;
    @NonNull
    public final TextInputEditText moodTextInputEditText;
    @NonNull
    public final ChipGroup moodTextChipGroup;

    /**
     * findViewById checks the root and then its descendants, and returns null when no view has the
     * id. No result is checked here, so a field holds null when the layout has no view with that
     * id, and the failure shows only when that field is used.
     */
    private MoodSettingFragmentBinding(@NonNull ConstraintLayout root) {
        this.root = root;
        this.closeButton = root.findViewById(R.id.close_button);
        this.statusUserProfileImage = root.findViewById(R.id.status_user_profile_image);
        this.moodPaletteRed = root.findViewById(R.id.mood_palette_red);
        this.moodPalettePink = root.findViewById(R.id.mood_palette_pink);
        this.moodPaletteOrange = root.findViewById(R.id.mood_palette_orange);
        this.moodPaletteYellow = root.findViewById(R.id.mood_palette_yellow);
        this.moodPaletteGreen = root.findViewById(R.id.mood_palette_green);
        this.moodPaletteBlue = root.findViewById(R.id.mood_palette_blue);
        this.moodPalettePurple = root.findViewById(R.id.mood_palette_purple);
        this.moodTextInputEditText = root.findViewById(R.id.mood_text_input_edit_text);
        this.moodTextChipGroup = root.findViewById(R.id.mood_text_chip_group);
    }

    @NonNull
    public static MoodSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation is done with attach false so the root's layout params still come from parent.
        // The cast to ConstraintLayout throws ClassCastException if the layout's root has another
        // type.
        View view = inflater.inflate(R.layout.mood_setting_fragment, parent, false);
        if (attachToParent) parent.addView(view);
        return new MoodSettingFragmentBinding((ConstraintLayout) view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
