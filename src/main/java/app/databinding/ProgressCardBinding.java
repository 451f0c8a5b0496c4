package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressCardBinding implements m0.b0.a {
    public final ImageView imageView;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final ImageView secondaryImage;
    public final LinearLayout rootView;
    public final TextView titleText;

    /**
     * The first ImageView becomes imageView and the second becomes secondaryImage. Swapping them
     * at the call site still compiles but swaps the images.
     */
    public ProgressCardBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, ProgressBar progressBar, ImageView imageView2, TextView textView) {
        this.rootView = linearLayout;
        this.imageView = imageView;
        this.contentLayout = linearLayout2;
        this.progressBar = progressBar;
        this.secondaryImage = imageView2;
        this.titleText = textView;
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
