/*
 * Wraps a layout with a FrameLayout root holding a ProgressBar, a RecyclerView and a
 * NoTouchInterceptSwipeRefreshLayout. Both inflate overloads inflate without attaching, optionally
 * add the view to parent, and then call bind, which finds the three children and builds the
 * binding. bind checks loading_view, nortatec_list and swipe_to_refresh_container in that order
 * and throws a NullPointerException naming the first one that is absent. The public constructor
 * skips those checks.
 */
package com.facebook.npe.tuned.databinding;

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
 * Binding of fragment_future_feed: the future tab.
 */
public final class FragmentFutureFeedBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final RecyclerView nortaTec;
    @NonNull
    public final NoTouchInterceptSwipeRefreshLayout swipeToRefreshContainer;

    public FragmentFutureFeedBinding(FrameLayout frameLayout, ProgressBar progressBar, RecyclerView recyclerView, NoTouchInterceptSwipeRefreshLayout noTouchInterceptSwipeRefreshLayout) {
        this.rootView = frameLayout;
        this.loadingView = progressBar;
        this.nortaTec = recyclerView;
        this.swipeToRefreshContainer = noTouchInterceptSwipeRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentFutureFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFutureFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_future_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFutureFeedBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id just looked up, so breaking out of this labeled block lets the
        // code below name exactly the view that was missing. The return inside is the only way
        // past the block without throwing.
        missingId: {
            id = R.id.loading_view;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.nortatec_list;
            RecyclerView nortaTec = ViewBindings.findChildViewById(rootView, id);
            if (nortaTec == null) {
                break missingId;
            }
            id = R.id.swipe_to_refresh_container;
            NoTouchInterceptSwipeRefreshLayout swipeToRefreshContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeToRefreshContainer == null) {
                break missingId;
            }
            return new FragmentFutureFeedBinding((FrameLayout) rootView, loadingView, nortaTec, swipeToRefreshContainer);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
