/*
 * Binds a mood setting screen. inflate inflates the layout and passes it to bind, which looks up
 * eight image buttons, a chip group, a text field, a layout and a profile image by ID and hands
 * them to the constructor by position. The constructor keeps all of them except the layout in
 * public final fields, and getRoot returns the inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

public final class ChipEditBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    // buttons
    @NonNull
    public final ImageButton buttonOne;
    /**
     * The fields are declared out of numeric order; the constructor fills them from buttonOne to
     * buttonEight by argument position.
     */
    @NonNull
    public final ImageButton buttonSix;
    @NonNull
    public final ImageButton buttonFour;
    @NonNull
    public final ImageButton buttonThree;

    // buttons
    @NonNull
    public final ImageButton buttonTwo;
    @NonNull
    public final ImageButton buttonFive;
    @NonNull
    public final ImageButton buttonEight;
    @NonNull
    public final ImageButton buttonSeven;

    // chip/ text edit
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final SimpleDraweeView avatar;

    /**
     * Argument position decides each field: in bind the first palette button becomes buttonOne,
     * and close_button, which comes eighth, becomes buttonEight. The LinearLayout argument is
     * accepted but not stored.
     */
    public ChipEditBinding(@NonNull ConstraintLayout root, @NonNull ImageButton button,
            @NonNull ImageButton buttonTwo,
            @NonNull ImageButton button3, @NonNull ImageButton buttonFour,
            @NonNull ImageButton button5, @NonNull ImageButton button6,
            @NonNull ImageButton button7, @NonNull ImageButton button8,
            @NonNull ChipGroup group,
            @NonNull TextInputEditText editText2, @NonNull LinearLayout layout,
            @NonNull SimpleDraweeView imageUrl) {
        this.root = root;
        this.buttonOne = button;
        this.buttonTwo = buttonTwo;
        this.buttonThree = button3;
        this.buttonFour = buttonFour;
        this.buttonFive = button5;
        this.buttonSix = button6;
        this.buttonSeven = button7;
        this.buttonEight = button8;
        this.avatar = imageUrl;
        this.chipGroup = group;
        this.inputField = editText2;
    }

    @NonNull
    public static ChipEditBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so it still gets layout params from parent, and
        // is then added by hand. With attachToParent true, parent must not be null, because
        // addView is called on it.
        View view = inflater.inflate(R.layout.mood_setting_fragment, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static ChipEditBinding bind(@NonNull View view) {
        // Casting the root throws ClassCastException if it is not a ConstraintLayout. Each lookup
        // is stored unchecked, so an ID that the layout lacks leaves its field null.
        return new ChipEditBinding((ConstraintLayout) view,
                view.findViewById(R.id.mood_palette_red), view.findViewById(R.id.mood_palette_pink),
                view.findViewById(R.id.mood_palette_orange), view.findViewById(R.id.mood_palette_yellow),
                view.findViewById(R.id.mood_palette_green), view.findViewById(R.id.mood_palette_blue),
                view.findViewById(R.id.mood_palette_purple), view.findViewById(R.id.close_button),
                view.findViewById(R.id.mood_text_chip_group), view.findViewById(R.id.mood_text_input_edit_text),
                view.findViewById(R.id.mood_layout), view.findViewById(R.id.status_user_profile_image));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
