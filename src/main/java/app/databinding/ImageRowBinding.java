package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_select_frequency (built by settings' SelectFrequencyBindingInflater): a
 * back button, a title and three rows, each with its check mark.
 */
public final class ImageRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView dailyCheckMark;
    @NonNull
    public final LinearLayout dailyContainer;
    @NonNull
    public final ImageView noneCheckMark;
    @NonNull
    public final LinearLayout noneContainer;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView weeklyCheckMark;
    @NonNull
    public final LinearLayout weeklyContainer;

    public ImageRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
        @NonNull ImageView dailyCheckMark, @NonNull LinearLayout dailyContainer,
        @NonNull ImageView noneCheckMark, @NonNull LinearLayout noneContainer,
        @NonNull TextView title, @NonNull ImageView weeklyCheckMark,
        @NonNull LinearLayout weeklyContainer) {
        this.root = rootView;
        this.backButton = backButton;
        this.dailyCheckMark = dailyCheckMark;
        this.dailyContainer = dailyContainer;
        this.noneCheckMark = noneCheckMark;
        this.noneContainer = noneContainer;
        this.title = title;
        this.weeklyCheckMark = weeklyCheckMark;
        this.weeklyContainer = weeklyContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
