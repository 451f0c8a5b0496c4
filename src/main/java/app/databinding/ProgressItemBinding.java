/*
 * View binding for fragment_download_tuned_data. inflate always inflates detached, adds the root
 * to a parent on request, then calls bind. bind finds the back button, content container, two text
 * views and the loading indicator in order, and throws for the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.npe.tuned.R;

/**
 * Binding of fragment_download_tuned_data (settings' download your data screen).
 */
public final class ProgressItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView downloadData;
    @NonNull
    public final TextView downloadDataText;
    @NonNull
    public final ProgressBar loadingView;

    /**
     * Positional: the first TextView becomes downloadData and the second becomes downloadDataText,
     * matching the order bind passes them in.
     */
    public ProgressItemBinding(FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2, ProgressBar progressBar) {
        this.rootView = frameLayout;
        this.backButton = imageView;
        this.contentLayout = linearLayout;
        this.downloadData = textView;
        this.downloadDataText = textView2;
        this.loadingView = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_download_tuned_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws, naming the first required view that the layout lacks.
     */
    @NonNull
    public static ProgressItemBinding bind(@NonNull View root) {
        // root.findViewById can also match the root itself; only the first missing id in this
        // order is reported.
        ImageView backButton = root.findViewById(R.id.back_button);
        if (backButton == null) {
            throw missing(root, R.id.back_button);
        }
        LinearLayout contentLayout = root.findViewById(R.id.content_layout);
        if (contentLayout == null) {
            throw missing(root, R.id.content_layout);
        }
        // In this layout download_data is a TextView, not a container.
        TextView downloadData = root.findViewById(R.id.download_data);
        if (downloadData == null) {
            throw missing(root, R.id.download_data);
        }
        TextView downloadDataText = root.findViewById(R.id.download_data_text);
        if (downloadDataText == null) {
            throw missing(root, R.id.download_data_text);
        }
        ProgressBar loadingView = root.findViewById(R.id.loading_view);
        if (loadingView == null) {
            throw missing(root, R.id.loading_view);
        }
        // The root must be a FrameLayout, or the cast throws ClassCastException.
        return new ProgressItemBinding((FrameLayout) root, backButton, contentLayout, downloadData, downloadDataText, loadingView);
    }

    /**
     * Returned, not thrown, so each branch in bind ends in an explicit throw. A missing
     * loading_view gives a message ending in package:id/loading_view.
     */
    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
