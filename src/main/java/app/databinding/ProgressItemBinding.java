package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressItemBinding implements m0.b0.a {
    public final ImageView avatarImage;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final FrameLayout rootView;
    public final TextView titleText;

    /**
     * Arguments arrive as root, image, content layout, title and progress bar. a() returns the
     * FrameLayout root.
     */
    public ProgressItemBinding(FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, TextView textView, ProgressBar progressBar) {
        this.rootView = frameLayout;
        this.avatarImage = imageView;
        this.contentLayout = linearLayout;
        this.titleText = textView;
        this.progressBar = progressBar;
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
