/*
 * Binds the timeline_empty_state_item layout to typed fields. inflate creates the layout detached,
 * adds it to the parent when asked, and hands the view to bind. bind looks up the
 * waiting_for_partner TextView and wraps it with the root, which is cast to LinearLayout, so the
 * layout's top view must be one. If the child view is not found, bind throws a
 * NullPointerException that names its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.npe.tuned.R;

/**
 * Two-view holder; getRoot() returns the LinearLayout passed first.
 */
public final class TimelineEmptyStateItemBinding implements ViewBinding
{
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView waitingForPartner;

    public TimelineEmptyStateItemBinding(final LinearLayout root,
                             final TextView     messageText)
    {
        this.root = root;
        this.waitingForPartner = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return this.root;
    }

    @NonNull
    public static TimelineEmptyStateItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimelineEmptyStateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards means bind always
        // receives the layout's own root. Passing attachToParent true needs a non-null parent,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.timeline_empty_state_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimelineEmptyStateItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out while id still holds the missing view's
        // id, so the single error path after the block can name it.
        missingId: {
            id = R.id.waiting_for_partner;
            TextView waitingForPartner = ViewBindings.findChildViewById(rootView, id);
            if (waitingForPartner == null) {
                break missingId;
            }
            // getRoot returns this same cast view, not the TextView.
            return new TimelineEmptyStateItemBinding((LinearLayout) rootView, waitingForPartner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
