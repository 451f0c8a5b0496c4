/*
 * Binds timeline_year_item, whose root view is itself the year TextView, so rootView and yearText
 * hold the same object. inflate creates the view detached and adds it to parent when asked. bind
 * only casts and does no child lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.npe.tuned.R;

/**
 * Binding of timeline_year_item: a year header on the timeline.
 */
public final class TimelineYearItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView yearText;

    public TimelineYearItemBinding(TextView view, TextView textView) {
        this.rootView = view;
        this.yearText = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TimelineYearItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimelineYearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.timeline_year_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimelineYearItemBinding bind(@NonNull View rootView) {
        // The one view fills both fields. A root that is not a TextView fails here with a
        // ClassCastException, not the missing-view NullPointerException the other bindings throw.
        return new TimelineYearItemBinding((TextView) rootView, (TextView) rootView);
    }
}
