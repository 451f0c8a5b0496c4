package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.npe.tuned.main.future.NoTouchInterceptSwipeRefreshLayout;

/**
 * Views of a refreshable list screen: the list, the progress bar and the swipe-refresh layout. a()
 * returns the FrameLayout root passed first.
 */
public final class SwipeListBinding implements m0.b0.a {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final NoTouchInterceptSwipeRefreshLayout swipeRefresh;

    public SwipeListBinding(FrameLayout frameLayout, RecyclerView recyclerView, ProgressBar progressBar, NoTouchInterceptSwipeRefreshLayout noTouchInterceptSwipeRefreshLayout) {
        this.rootView = frameLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.swipeRefresh = noTouchInterceptSwipeRefreshLayout;
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
