/*
 * Inflates one upcoming-milestone row and exposes its icon, name, date, two day slots, days text
 * and viewMilestone text. Both inflate overloads lead to bind, which finds the seven children in
 * turn and throws at the first absent one, so a returned binding has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.npe.tuned.R;

/**
 * Binding of list_item_future_feed_milestone: one upcoming milestone with its day countdown.
 */
public final class ListItemNortaTecMilestoneBinding implements ViewBinding {
    /**
     * Top view of the row and the value of getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView milestoneDate;
    @NonNull
    public final TextView milestoneDayFirstSlot;
    @NonNull
    public final TextView milestoneDaySecondSlot;
    @NonNull
    public final TextView milestoneDaysText;
    @NonNull
    public final ImageView milestoneIcon;
    @NonNull
    public final TextView milestoneName;
    @NonNull
    public final TextView viewMilestone;

    /**
     * Assigns without checks; bind has already made sure each view exists.
     */
    public ListItemNortaTecMilestoneBinding(@NonNull LinearLayout root, @NonNull TextView milestoneDate, @NonNull TextView milestoneDayFirstSlot, @NonNull TextView milestoneDaySecondSlot, @NonNull TextView milestoneDaysText, @NonNull ImageView milestoneIcon, @NonNull TextView milestoneName, @NonNull TextView viewMilestone) {
        this.root = root;
        this.milestoneDate = milestoneDate;
        this.milestoneDayFirstSlot = milestoneDayFirstSlot;
        this.milestoneDaySecondSlot = milestoneDaySecondSlot;
        this.milestoneDaysText = milestoneDaysText;
        this.milestoneIcon = milestoneIcon;
        this.milestoneName = milestoneName;
        this.viewMilestone = viewMilestone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListItemNortaTecMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the root gets no layout params from a container and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemNortaTecMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes the inflater return the row rather than the parent; the parent still
        // supplies layout params, and adding happens on the next line when asked.
        View root = inflater.inflate(R.layout.list_item_future_feed_milestone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemNortaTecMilestoneBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id naming the view that was not
        // found.
        missingId: {
            id = R.id.milestone_date;
            TextView milestoneDate = ViewBindings.findChildViewById(rootView, id);
            if (milestoneDate == null) {
                break missingId;
            }
            id = R.id.milestone_day_first_slot;
            TextView milestoneDayFirstSlot = ViewBindings.findChildViewById(rootView, id);
            if (milestoneDayFirstSlot == null) {
                break missingId;
            }
            id = R.id.milestone_day_second_slot;
            TextView milestoneDaySecondSlot = ViewBindings.findChildViewById(rootView, id);
            if (milestoneDaySecondSlot == null) {
                break missingId;
            }
            id = R.id.milestone_days_text;
            TextView milestoneDaysText = ViewBindings.findChildViewById(rootView, id);
            if (milestoneDaysText == null) {
                break missingId;
            }
            id = R.id.milestone_icon;
            ImageView milestoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (milestoneIcon == null) {
                break missingId;
            }
            id = R.id.milestone_name;
            TextView milestoneName = ViewBindings.findChildViewById(rootView, id);
            if (milestoneName == null) {
                break missingId;
            }
            id = R.id.view_milestone;
            TextView viewMilestone = ViewBindings.findChildViewById(rootView, id);
            if (viewMilestone == null) {
                break missingId;
            }
            // Reached only after all seven lookups returned a view.
            return new ListItemNortaTecMilestoneBinding((LinearLayout) rootView, milestoneDate, milestoneDayFirstSlot, milestoneDaySecondSlot, milestoneDaysText, milestoneIcon, milestoneName, viewMilestone);
        }
        // Example: if milestone_date and both day slots are found but milestone_days_text is not,
        // id holds that ID and the message ends with id/milestone_days_text; milestone_icon,
        // milestone_name and view_milestone are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
