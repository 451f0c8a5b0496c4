/*
 * Typed binding for permalink_activity, a LinearLayout with a back button, a progress bar, a
 * RecyclerView of posts and a title. The private constructor fills every field by id lookup.
 * inflate creates the view and passes it to bind, which only casts the root and constructs the
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.npe.tuned.R;

/**
 * The single post and multi post screens (permalink_activity).
 */
public final class PermalinkActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final RecyclerView postList;
    @NonNull
    public final TextView titleText;

    /**
     * None of these lookups is checked, so a field is null when the layout has no view with that
     * id.
     */
    private PermalinkActivityBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.backButton = rootView.findViewById(R.id.back_button);
        this.loadingView = rootView.findViewById(R.id.loading_view);
        this.postList = rootView.findViewById(R.id.post_list);
        this.titleText = rootView.findViewById(R.id.title_text);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermalinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no parent-derived layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermalinkActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.permalink_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermalinkActivityBinding bind(@NonNull View rootView) {
        return new PermalinkActivityBinding((LinearLayout) rootView);
    }
}
