/*
 * Stores nine views handed over by the caller in public final fields, with the linear root
 * returned by getRoot. Nothing here looks views up or changes which check mark is shown.
 */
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

    /**
     * Parameters follow the fields' alphabetical order, not their own names: backButton,
     * dailyCheckMark, dailyContainer, noneCheckMark, noneContainer, title, weeklyCheckMark,
     * weeklyContainer. So the seventh argument, text3, becomes title.
     */
    public ImageRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
        @NonNull ImageView iconTwo, @NonNull LinearLayout text, @NonNull ImageView iconThree,
        @NonNull LinearLayout row, @NonNull TextView text3, @NonNull ImageView iconFour,
        @NonNull LinearLayout row3) {
        this.root = rootView;
        this.backButton = icon;
        this.dailyCheckMark = iconTwo;
        // A LinearLayout, despite the parameter name text.
        this.dailyContainer = text;
        this.noneCheckMark = iconThree;
        this.noneContainer = row;
        this.title = text3;
        this.weeklyCheckMark = iconFour;
        this.weeklyContainer = row3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
