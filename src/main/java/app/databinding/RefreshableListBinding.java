/*
 * Binds the activity_notifications layout: a LinearLayout root holding a header, a progress bar, a
 * swipe-to-refresh layout, a RecyclerView and a nested retry-button binding. inflate() inflates
 * the layout, optionally attaches it to the parent and delegates to bind(), which looks up each
 * required view and stops with a NullPointerException naming the missing resource. The binding is
 * built only when every lookup succeeds, so its view fields are never null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.util.ui.TunedHeaderView;

public final class RefreshableListBinding implements ViewBinding
{
    public final LinearLayout root;
    public final RetryButtonBinding listBinding;
    public final TunedHeaderView   headerView;
    public final ProgressBar       progressBar;
    public final RecyclerView      recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public RefreshableListBinding(final LinearLayout root,
                                  final RetryButtonBinding listBinding,
                                  final TunedHeaderView   headerView,
                                  final ProgressBar       progressBar,
                                  final RecyclerView      recyclerView,
                                  final SwipeRefreshLayout refreshLayout)
    {
        this.root = root;
        this.listBinding = listBinding;
        this.headerView = headerView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return this.root;
    }

    @NonNull
    public static RefreshableListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the inflater returns the layout root itself rather
        // than the parent, and the parent still supplies layout parameters; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.activity_notifications, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws, naming the first required view that the layout lacks. */
    @NonNull
    public static RefreshableListBinding bind(@NonNull View root) {
        View listBindingView = root.findViewById(R.id.retry);
        if (listBindingView == null) {
            throw missing(root, R.id.retry);
        }
        // The retry view is wrapped in its own binding before the remaining views are checked, so
        // a failure inside that nested bind() comes first.
        RetryButtonBinding listBinding = RetryButtonBinding.bind(listBindingView);
        TunedHeaderView headerView = root.findViewById(R.id.header_view);
        if (headerView == null) {
            throw missing(root, R.id.header_view);
        }
        ProgressBar progressBar = root.findViewById(R.id.progress_bar);
        if (progressBar == null) {
            throw missing(root, R.id.progress_bar);
        }
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            throw missing(root, R.id.recycler_view);
        }
        SwipeRefreshLayout refreshLayout = root.findViewById(R.id.refresh_layout);
        if (refreshLayout == null) {
            throw missing(root, R.id.refresh_layout);
        }
        // Casting root throws ClassCastException if the layout root is not a LinearLayout.
        return new RefreshableListBinding((LinearLayout) root, listBinding, headerView, progressBar, recyclerView, refreshLayout);
    }

    private static NullPointerException missing(View root, int id) {
        // getResourceName turns the integer ID into its full package:type/entry name for the
        // message.
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
