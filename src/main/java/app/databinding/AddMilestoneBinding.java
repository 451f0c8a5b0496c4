/*
 * Inflates the add-milestone form and hands back its eight required child views plus the root as
 * final fields, so callers never look views up themselves. Either inflate overload leads to bind,
 * which looks the children up one by one and throws if any is absent, so a returned instance
 * always has every field filled. Instances hold no other state, and the static methods are the
 * only route shown here for building one from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.util.ui.TunedHeaderView;

/**
 * Binding of activity_add_milestone: the form for a new milestone.
 */
public final class AddMilestoneBinding implements ViewBinding {
    /**
     * The inflated layout's own top view, returned by getRoot; bind casts the root to
     * LinearLayout, so a layout whose root is some other type fails there with ClassCastException.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TunedHeaderView header;
    @NonNull
    public final LinearLayout milestoneBackground;
    @NonNull
    public final TextView milestoneDate;
    @NonNull
    public final TextView milestoneDateDistance;
    @NonNull
    public final TextView milestoneDateRepetition;
    @NonNull
    public final ImageView milestoneIcon;
    @NonNull
    public final EditText milestoneTitle;
    @NonNull
    public final LinearLayout milestoneTypeContainer;

    /**
     * Stores the views as given with no checks; bind is what makes sure none is missing before
     * calling this.
     */
    public AddMilestoneBinding(@NonNull LinearLayout root, @NonNull TunedHeaderView header, @NonNull LinearLayout milestoneBackground, @NonNull TextView milestoneDate, @NonNull TextView milestoneDateDistance, @NonNull TextView milestoneDateRepetition, @NonNull ImageView milestoneIcon, @NonNull EditText milestoneTitle, @NonNull LinearLayout milestoneTypeContainer) {
        this.root = root;
        this.header = header;
        this.milestoneBackground = milestoneBackground;
        this.milestoneDate = milestoneDate;
        this.milestoneDateDistance = milestoneDateDistance;
        this.milestoneDateRepetition = milestoneDateRepetition;
        this.milestoneIcon = milestoneIcon;
        this.milestoneTitle = milestoneTitle;
        this.milestoneTypeContainer = milestoneTypeContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AddMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to take layout params from, leaving the caller to add
        // the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false here even when attaching, because inflate with true would return the parent
        // rather than the layout's root; the parent still supplies layout params, and attaching
        // happens on the next line instead.
        View root = inflater.inflate(R.layout.activity_add_milestone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddMilestoneBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when a break leaves the block, id still holds
        // the ID that was not found.
        missingId: {
            id = R.id.header;
            TunedHeaderView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.milestone_background;
            LinearLayout milestoneBackground = ViewBindings.findChildViewById(rootView, id);
            if (milestoneBackground == null) {
                break missingId;
            }
            id = R.id.milestone_date;
            TextView milestoneDate = ViewBindings.findChildViewById(rootView, id);
            if (milestoneDate == null) {
                break missingId;
            }
            id = R.id.milestone_date_distance;
            TextView milestoneDateDistance = ViewBindings.findChildViewById(rootView, id);
            if (milestoneDateDistance == null) {
                break missingId;
            }
            id = R.id.milestone_date_repetition;
            TextView milestoneDateRepetition = ViewBindings.findChildViewById(rootView, id);
            if (milestoneDateRepetition == null) {
                break missingId;
            }
            id = R.id.milestone_icon;
            ImageView milestoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (milestoneIcon == null) {
                break missingId;
            }
            id = R.id.milestone_title;
            EditText milestoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (milestoneTitle == null) {
                break missingId;
            }
            id = R.id.milestone_type_container;
            LinearLayout milestoneTypeContainer = ViewBindings.findChildViewById(rootView, id);
            if (milestoneTypeContainer == null) {
                break missingId;
            }
            // Reached only when all eight lookups returned a view.
            return new AddMilestoneBinding((LinearLayout) rootView, header, milestoneBackground, milestoneDate, milestoneDateDistance, milestoneDateRepetition, milestoneIcon, milestoneTitle, milestoneTypeContainer);
        }
        // For example, if header and milestone_background are found but milestone_date is not, id
        // is the milestone_date ID and the message ends with its full resource name, such as
        // id/milestone_date. Only the first missing view is named; later ones are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
