/*
 * Inflates the milestone countdown dialog and exposes its header, background, icon, name and six
 * countdown slots, paired as first and second for months, days and hours. Both inflate overloads
 * feed bind, which finds every child or throws naming the first one it could not find, so a
 * constructed binding never has a missing view. The binding keeps only these final view references
 * and sets no text of its own.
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
import com.facebook.npe.tuned.util.ui.TunedHeaderView;

/**
 * Binding of dialog_future_milestone: the countdown to a milestone.
 */
public final class DialogFutureMilestoneBinding implements ViewBinding {
    /**
     * Top view of the dialog and the value of getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TunedHeaderView header;
    @NonNull
    public final LinearLayout milestoneBackground;
    /**
     * The slots come in first and second pairs per unit, and bind checks the day pair before the
     * hour pair, with the month pair after the icon.
     */
    @NonNull
    public final TextView milestoneDayFirstSlot;
    @NonNull
    public final TextView milestoneDaySecondSlot;
    @NonNull
    public final TextView milestoneHourFirstSlot;
    @NonNull
    public final TextView milestoneHourSecondSlot;
    @NonNull
    public final ImageView milestoneIcon;
    @NonNull
    public final TextView milestoneMonthFirstSlot;
    @NonNull
    public final TextView milestoneMonthSecondSlot;
    @NonNull
    public final TextView milestoneName;

    /**
     * Assigns without checks; only bind verifies the views exist first.
     */
    public DialogFutureMilestoneBinding(@NonNull LinearLayout root, @NonNull TunedHeaderView header, @NonNull LinearLayout milestoneBackground, @NonNull TextView milestoneDayFirstSlot, @NonNull TextView milestoneDaySecondSlot, @NonNull TextView milestoneHourFirstSlot, @NonNull TextView milestoneHourSecondSlot, @NonNull ImageView milestoneIcon, @NonNull TextView milestoneMonthFirstSlot, @NonNull TextView milestoneMonthSecondSlot, @NonNull TextView milestoneName) {
        this.root = root;
        this.header = header;
        this.milestoneBackground = milestoneBackground;
        this.milestoneDayFirstSlot = milestoneDayFirstSlot;
        this.milestoneDaySecondSlot = milestoneDaySecondSlot;
        this.milestoneHourFirstSlot = milestoneHourFirstSlot;
        this.milestoneHourSecondSlot = milestoneHourSecondSlot;
        this.milestoneIcon = milestoneIcon;
        this.milestoneMonthFirstSlot = milestoneMonthFirstSlot;
        this.milestoneMonthSecondSlot = milestoneMonthSecondSlot;
        this.milestoneName = milestoneName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogFutureMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so nothing supplies layout params and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFutureMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the return value the dialog's root, while the parent,
        // if given, still shapes its layout params; the root is then added by hand when asked.
        View root = inflater.inflate(R.layout.dialog_future_milestone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFutureMilestoneBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so on a break it names the view that failed.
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
            id = R.id.milestone_hour_first_slot;
            TextView milestoneHourFirstSlot = ViewBindings.findChildViewById(rootView, id);
            if (milestoneHourFirstSlot == null) {
                break missingId;
            }
            id = R.id.milestone_hour_second_slot;
            TextView milestoneHourSecondSlot = ViewBindings.findChildViewById(rootView, id);
            if (milestoneHourSecondSlot == null) {
                break missingId;
            }
            id = R.id.milestone_icon;
            ImageView milestoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (milestoneIcon == null) {
                break missingId;
            }
            id = R.id.milestone_month_first_slot;
            TextView milestoneMonthFirstSlot = ViewBindings.findChildViewById(rootView, id);
            if (milestoneMonthFirstSlot == null) {
                break missingId;
            }
            id = R.id.milestone_month_second_slot;
            TextView milestoneMonthSecondSlot = ViewBindings.findChildViewById(rootView, id);
            if (milestoneMonthSecondSlot == null) {
                break missingId;
            }
            id = R.id.milestone_name;
            TextView milestoneName = ViewBindings.findChildViewById(rootView, id);
            if (milestoneName == null) {
                break missingId;
            }
            // Reached only after all ten child lookups returned a view.
            return new DialogFutureMilestoneBinding((LinearLayout) rootView, header, milestoneBackground, milestoneDayFirstSlot, milestoneDaySecondSlot, milestoneHourFirstSlot, milestoneHourSecondSlot, milestoneIcon, milestoneMonthFirstSlot, milestoneMonthSecondSlot, milestoneName);
        }
        // Example: with header, milestone_background and both day slots found but
        // milestone_hour_first_slot absent, id still holds that hour slot's ID and the message
        // ends with its resource name, id/milestone_hour_first_slot; nothing after it is searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
