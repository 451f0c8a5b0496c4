/*
 * inflate() inflates the sheet layout unattached, adds it to the parent on request and passes the
 * root to bind(), which casts it to LinearLayout. The private constructor then finds the cancel
 * and delete texts by ID without null checks, so a missing one leaves its field null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.npe.tuned.R;

/**
 * The post settings sheet (bottom_sheet_feed_post_settings): delete and cancel.
 */
public final class TextPairBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView delete;

    private TextPairBinding(@NonNull LinearLayout rootView1) {
        this.rootView = rootView1;
        this.cancel = rootView.findViewById(R.id.cancel);
        this.delete = rootView.findViewById(R.id.delete);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets the parent supply layout params. The view is added below only if
        // asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.bottom_sheet_feed_post_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextPairBinding bind(@NonNull View rootView) {
        return new TextPairBinding((LinearLayout) rootView);
    }
}
