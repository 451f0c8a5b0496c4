/*
 * Binds the past tab. inflate() inflates past_fragment unattached, attaches it on request and
 * calls bind(). bind() finds the error, loading, list and swipe views by ID through
 * ViewBindings.findChildViewById. A labeled block tracks the ID being looked up. Any miss breaks
 * out to one shared throw that names it, and only a complete set reaches the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.main.future.NoTouchInterceptSwipeRefreshLayout;

/**
 * Binding of past_fragment: the past tab.
 */
public final class RefreshListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RetryButtonBinding error;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final RecyclerView pastRecyclerView;
    @NonNull
    public final NoTouchInterceptSwipeRefreshLayout swipeContainer;

    /**
     * Positional: retry becomes error, progressBar loadingView, recyclerView pastRecyclerView and
     * refreshLayout swipeContainer.
     */
    public RefreshListBinding(FrameLayout rootView1, RetryButtonBinding retry,
      ProgressBar progressBar, RecyclerView recyclerView,
      NoTouchInterceptSwipeRefreshLayout refreshLayout) {
        this.rootView = rootView1;
        this.error = retry;
        this.loadingView = progressBar;
        this.pastRecyclerView = recyclerView;
        this.swipeContainer = refreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.past_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so after a break it is exactly the one that was
        // missing.
        int id;
        missingId: {
            id = R.id.error;
            View errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                // A null result sends control to the shared throw with id still set to R.id.error.
                break missingId;
            }
            RetryButtonBinding error = RetryButtonBinding.bind(errorView);
            id = R.id.loading_view;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.past_recycler_view;
            RecyclerView pastRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (pastRecyclerView == null) {
                break missingId;
            }
            id = R.id.swipe_container;
            NoTouchInterceptSwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed; the root is cast to FrameLayout here.
            return new RefreshListBinding((FrameLayout) rootView, error, loadingView, pastRecyclerView, swipeContainer);
        }
        // getResourceName turns the ID into its full resource name for the message, which ends in
        // id/loading_view when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
