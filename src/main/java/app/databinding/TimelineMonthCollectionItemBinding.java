/*
 * Binds timeline_month_collection_item to typed fields for the month label, the milestone
 * container and the grid. inflate creates the layout without attaching it, adds it to parent when
 * asked, and then calls bind. bind looks up the three child views in a fixed order and wraps them
 * with the root, which must be a LinearLayout. The first view that is not found stops the lookup
 * and raises a NullPointerException naming that view's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.npe.tuned.R;

/**
 * Binding of timeline_month_collection_item: one month's milestones and post previews.
 */
public final class TimelineMonthCollectionItemBinding implements ViewBinding
{
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout milestoneContainer;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final GridLayout timelineGrid;

    /**
     * The arguments map in order to milestoneContainer, monthText and timelineGrid, and bind
     * passes the found views in that same order.
     */
    public TimelineMonthCollectionItemBinding(final LinearLayout root,
                           final LinearLayout    leftLayout,
                           final TextView titleText,
                           final GridLayout      gridLayout)
    {
        this.root = root;
        this.milestoneContainer = leftLayout;
        this.monthText = titleText;
        this.timelineGrid = gridLayout;
    }

    /**
     * Returns the first argument, not leftLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return this.root;
    }

    @NonNull
    public static TimelineMonthCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form never attaches and gives the root no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimelineMonthCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params during inflation. Passing attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.timeline_month_collection_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimelineMonthCollectionItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run milestone_container, month_text, then timeline_grid, and id is
        // reassigned before each one. After a break, id therefore names the first missing view.
        // For example, a layout lacking both month_text and timeline_grid reports month_text.
        missingId: {
            id = R.id.milestone_container;
            LinearLayout milestoneContainer = ViewBindings.findChildViewById(rootView, id);
            if (milestoneContainer == null) {
                break missingId;
            }
            id = R.id.month_text;
            TextView monthText = ViewBindings.findChildViewById(rootView, id);
            if (monthText == null) {
                break missingId;
            }
            id = R.id.timeline_grid;
            GridLayout timelineGrid = ViewBindings.findChildViewById(rootView, id);
            if (timelineGrid == null) {
                break missingId;
            }
            return new TimelineMonthCollectionItemBinding((LinearLayout) rootView, milestoneContainer, monthText, timelineGrid);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
