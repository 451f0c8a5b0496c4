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
        @NonNull ImageView backButton, @NonNull TextView done, @NonNull Chip harassmentChip,
        @NonNull Chip hateSpeechChip, @NonNull Chip otherChip, @NonNull ChipGroup reportReasonChipGroup,
        @NonNull Chip sharingInappropriateThingsChip, @NonNull Chip suicideOrSelfInjuryChip,
        @NonNull TextInputEditText usersReason) {
        this.root = rootView;
        this.backButton = backButton;
        this.done = done;
        this.reportReasonChipGroup = reportReasonChipGroup;
        this.usersReason = usersReason;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
