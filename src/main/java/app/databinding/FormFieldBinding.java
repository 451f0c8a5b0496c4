package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class FormFieldBinding implements m0.b0.a {
    public final FrameLayout containerLayout;
    public final TextInputEditText inputField;
    public final ImageView iconImage;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootView;

    /**
     * Two FrameLayout arguments are passed. containerLayout is the second one, not the first.
     */
    public FormFieldBinding(ConstraintLayout constraintLayout, ImageView imageView, FrameLayout frameLayout, ProgressBar progressBar, TextView textView, TextInputEditText textInputEditText, FrameLayout frameLayout2, TextView textView2) {
        this.rootView = constraintLayout;
        this.iconImage = imageView;
        this.progressBar = progressBar;
        this.inputField = textInputEditText;
        this.containerLayout = frameLayout2;
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
