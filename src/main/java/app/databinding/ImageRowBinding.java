package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a leading icon followed by three icon rows.
 */
public final class ImageRowBinding implements ViewBinding {

    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final LinearLayout rowTwo;


    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final LinearLayout root;


    /**
     * Argument names mislead. icon becomes iconOne, text becomes rowOne, row becomes rowTwo and
     * row3 becomes rowThree. text3 has no field.
     */
    public ImageRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
        @NonNull ImageView iconTwo, @NonNull LinearLayout text, @NonNull ImageView iconThree,
        @NonNull LinearLayout row, @NonNull TextView text3, @NonNull ImageView iconFour,
        @NonNull LinearLayout row3) {
        this.root = rootView;
        this.iconOne = icon;
        this.iconTwo = iconTwo;
        this.rowOne = text;
        this.iconThree = iconThree;
        this.rowTwo = row;
        this.iconFour = iconFour;
        this.rowThree = row3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
