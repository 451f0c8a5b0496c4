package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ImageButtonRowBinding implements ViewBinding {

    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatTextView textView;


    /**
     * The argument named fab is an AppCompatTextView and is stored as textView. getRoot returns
     * rootView.
     */
    public ImageButtonRowBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imageButton,
        @NonNull AppCompatTextView fab) {
        this.root = rootView;
        this.imageButton = imageButton;
        this.textView = fab;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
