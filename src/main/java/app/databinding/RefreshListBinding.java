package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.npe.tuned.main.future.NoTouchInterceptSwipeRefreshLayout;

/**
 * retry holds a RetryButtonBinding, not a view. Reach its views through that binding.
 */
public final class RefreshListBinding implements m0.b0.a {
  public final FrameLayout rootView;

  public final RetryButtonBinding retry;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final NoTouchInterceptSwipeRefreshLayout refreshLayout;

  public RefreshListBinding(FrameLayout rootView1, RetryButtonBinding retry,
      ProgressBar progressBar, RecyclerView recyclerView,
      NoTouchInterceptSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView1;
    this.retry = retry;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Returns the FrameLayout root. The refresh layout is a separate field.
   */
  @Override
  public View a() {
    return rootView;
  }
}
