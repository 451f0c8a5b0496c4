/*
 * Holds the views of a report screen that the caller has already found: a back button, a done
 * text, a group of reason chips and a free-text reason field. These are kept in five public final
 * fields together with the linear root that getRoot returns.
 */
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
 * Binding of fragment_report_user (built by settings' ReportUserBindingInflater).
 */
public final class ChatInputBinding implements ViewBinding {

    @NonNull
    public final ChipGroup reportReasonChipGroup;
    @NonNull
    public final TextInputEditText usersReason;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView done;


    /**
     * Arguments are positional. Of the chips, only reportReasonChipGroup is held, so reach
     * individual chips through the group.
     */
    public ChatInputBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView icon, @NonNull TextView questionTextView, @NonNull Chip chip,
        @NonNull Chip chip1, @NonNull Chip chip2, @NonNull ChipGroup chipGroup,
        @NonNull Chip chip3, @NonNull Chip chip4, @NonNull TextInputEditText typeMessageEdit) {
        this.root = rootView;
        // Parameter names do not follow the fields: icon becomes backButton, questionTextView
        // becomes done, and typeMessageEdit becomes usersReason.
        this.backButton = icon;
        this.done = questionTextView;
        this.reportReasonChipGroup = chipGroup;
        this.usersReason = typeMessageEdit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
