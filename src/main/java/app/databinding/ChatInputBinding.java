package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding for the chat input row.
 */
public final class ChatInputBinding implements ViewBinding {

    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final TextInputEditText typeMessageEdit;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView questionText;


    /**
     * Arguments are positional. The ImageView becomes imageView and the TextView becomes
     * questionText. Of the chips, only chipGroup is held, so reach individual chips through the
     * group.
     */
    public ChatInputBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView icon, @NonNull TextView questionTextView, @NonNull Chip chip,
        @NonNull Chip chip1, @NonNull Chip chip2, @NonNull ChipGroup chipGroup,
        @NonNull Chip chip3, @NonNull Chip chip4, @NonNull TextInputEditText typeMessageEdit) {
        this.root = rootView;
        imageView = icon;
        questionText = questionTextView;
        this.chipGroup = chipGroup;
        this.typeMessageEdit = typeMessageEdit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
