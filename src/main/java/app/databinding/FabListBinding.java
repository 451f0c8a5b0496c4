/*
 * Wraps the present_fragment layout. inflate() inflates it without attaching and adds it to the
 * parent only when asked. bind() then casts the root to ConstraintLayout, and the private
 * constructor looks up each child by ID. The error child is wrapped in a nested
 * RetryButtonBinding, so its own views are reached through that binding. The lookups here are not
 * null-checked, so a child absent from the layout leaves its field null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.main.future.NoTouchInterceptSwipeRefreshLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The present tab (present_fragment): the feed list with pull to refresh, the loading and error views and
 * the mood, compose, message and feedback buttons.
 */
public final class FabListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RetryButtonBinding error;
    @NonNull
    public final FloatingActionButton feedbackFab;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final FloatingActionButton presentComposeFab;
    @NonNull
    public final FloatingActionButton presentMessageFab;
    @NonNull
    public final FloatingActionButton presentMoodFab;
    @NonNull
    public final RecyclerView presentRecyclerView;
    @NonNull
    public final NoTouchInterceptSwipeRefreshLayout swipeContainer;

    /**
     * Private, so instances come only from bind(), which every inflate() overload reaches.
     */
    private FabListBinding(@NonNull ConstraintLayout rootView1) {
        this.rootView = rootView1;
        this.contentLayout = rootView.findViewById(R.id.content_layout);
        // The view found under R.id.error becomes the root of a nested RetryButtonBinding.
        this.error = RetryButtonBinding.bind(rootView.findViewById(R.id.error));
        this.feedbackFab = rootView.findViewById(R.id.feedback_fab);
        this.loadingView = rootView.findViewById(R.id.loading_view);
        this.presentComposeFab = rootView.findViewById(R.id.present_compose_fab);
        this.presentMessageFab = rootView.findViewById(R.id.present_message_fab);
        this.presentMoodFab = rootView.findViewById(R.id.present_mood_fab);
        this.presentRecyclerView = rootView.findViewById(R.id.present_recycler_view);
        this.swipeContainer = rootView.findViewById(R.id.swipe_container);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FabListBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: there is no parent and no attaching, so the root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FabListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent supplies layout params without the view
        // being added twice; the view is added below only when requested.
        View root = inflater.inflate(R.layout.present_fragment, parent, false);
        // When attachToParent is true, parent must be non-null or the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FabListBinding bind(@NonNull View rootView) {
        return new FabListBinding((ConstraintLayout) rootView);
    }
}
