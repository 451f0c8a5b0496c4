/*
 * Holds typed references to the views of the milestone screen layout: the header, the milestone's
 * texts, icon and details container, the moments list and its no-moments container, a loading bar
 * and an add button. inflate builds the tree and hands its root to bind, which resolves every view
 * or throws, naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.util.ui.TunedHeaderView;

/**
 * Binding of activity_view_milestone: one milestone with its memories.
 */
public final class ActivityViewMilestoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Button addMoments;
    @NonNull
    public final TunedHeaderView header;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final TextView milestoneDate;
    @NonNull
    public final TextView milestoneDateDistance;
    @NonNull
    public final LinearLayout milestoneDetailsContainer;
    @NonNull
    public final ImageView milestoneIcon;
    @NonNull
    public final TextView milestoneName;
    @NonNull
    public final RecyclerView moments;
    @NonNull
    public final LinearLayout noMomentsContainer;

    /**
     * Takes the eleven views in the same order that bind finds them, and stores them without
     * checks.
     */
    public ActivityViewMilestoneBinding(@NonNull LinearLayout root, @NonNull Button addMoments, @NonNull TunedHeaderView header, @NonNull ProgressBar loadingView, @NonNull TextView milestoneDate, @NonNull TextView milestoneDateDistance, @NonNull LinearLayout milestoneDetailsContainer, @NonNull ImageView milestoneIcon, @NonNull TextView milestoneName, @NonNull RecyclerView moments, @NonNull LinearLayout noMomentsContainer) {
        this.root = root;
        this.addMoments = addMoments;
        this.header = header;
        this.loadingView = loadingView;
        this.milestoneDate = milestoneDate;
        this.milestoneDateDistance = milestoneDateDistance;
        this.milestoneDetailsContainer = milestoneDetailsContainer;
        this.milestoneIcon = milestoneIcon;
        this.milestoneName = milestoneName;
        this.moments = moments;
        this.noMomentsContainer = noMomentsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The root is typed as LinearLayout here, narrowing the View return type of ViewBinding.
        return root;
    }

    @NonNull
    public static ActivityViewMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityViewMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the layout root. Attaching is then done
        // by hand, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_view_milestone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view is required and none is looked up optionally, so any one absent view makes bind
     * throw instead of returning a partial binding.
     */
    @NonNull
    public static ActivityViewMilestoneBinding bind(@NonNull View rootView) {
        // id tracks the id being looked up, so when a lookup fails and the block is left, it still
        // holds that view's id for the message.
        int id;
        missingId: {
            // Lookups run in this fixed order and the first missing view ends the search. For
            // example, a layout lacking both header and moments reports header, which is checked
            // second, and never reaches moments.
            id = R.id.add_moments;
            Button addMoments = ViewBindings.findChildViewById(rootView, id);
            if (addMoments == null) {
                break missingId;
            }
            id = R.id.header;
            TunedHeaderView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.loading_view;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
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
            id = R.id.milestone_details_container;
            LinearLayout milestoneDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (milestoneDetailsContainer == null) {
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
            id = R.id.moments;
            RecyclerView moments = ViewBindings.findChildViewById(rootView, id);
            if (moments == null) {
                break missingId;
            }
            // This is the last lookup; passing it means all ten child views were found.
            id = R.id.no_moments_container;
            LinearLayout noMomentsContainer = ViewBindings.findChildViewById(rootView, id);
            if (noMomentsContainer == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here, rather than the
            // missing-view error.
            return new ActivityViewMilestoneBinding((LinearLayout) rootView, addMoments, header, loadingView, milestoneDate, milestoneDateDistance, milestoneDetailsContainer, milestoneIcon, milestoneName, moments, noMomentsContainer);
        }
        // getResourceName turns the numeric id into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
