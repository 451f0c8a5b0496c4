/*
 * Binds one music search result row. inflate inflates the row layout, looks up its child views by
 * ID and passes them to the constructor, and getRoot returns the inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.facebook.npe.tuned.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ConstraintPairBinding implements ViewBinding {

    @NonNull
    public final SimpleDraweeView avatar;
    /**
     * An inner layout found by ID, separate from root. findViewById also checks the view it is
     * called on, so this refers to root itself if the root carries the root_layout ID.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;


    public ConstraintPairBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout rootLayout, @NonNull SimpleDraweeView avatar,
        @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.root = rootView;
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** Layout music_search_result_item: one track of the music search. */
    @NonNull
    public static ConstraintPairBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // The row is inflated without attaching, so it gets layout params from parent. Attaching
        // is done by hand, which needs a non-null parent.
        View view = inflater.inflate(R.layout.music_search_result_item, parent, false);
        if (attachToParent) parent.addView(view);
        // A cast fails with ClassCastException only when a view has a different class; a lookup
        // that finds nothing passes null through to the constructor.
        return new ConstraintPairBinding((ConstraintLayout) view,
            (ConstraintLayout) view.findViewById(R.id.root_layout),
            (SimpleDraweeView) view.findViewById(R.id.avatar),
            (TextView) view.findViewById(R.id.title_text),
            (TextView) view.findViewById(R.id.subtitle_text));
    }
}
