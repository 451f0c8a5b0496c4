package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.npe.tuned.util.ui.TunedHeaderView;

/**
 * listBinding is a nested RetryButtonBinding held alongside the views, not a view itself.
 */
public final class RefreshableListBinding implements ViewBinding
{
    public final LinearLayout root;
    public final RetryButtonBinding listBinding;
    public final TunedHeaderView   headerView;
    public final ProgressBar       progressBar;
    public final RecyclerView      recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments are stored as given, so the nested binding has to exist before this one is built.
     */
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
    public View getRoot()
    {
        return this.root;
    }
}
