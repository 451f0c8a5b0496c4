package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.npe.tuned.main.future.NoTouchInterceptSwipeRefreshLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Four FloatingActionButtons share a type, so their argument order fixes which one is primary,
 * secondary, tertiary and quaternary.
 */
public final class FabListBinding implements m0.b0.a {
  public final ConstraintLayout rootView;

  /**
   * retry holds a RetryButtonBinding, not a view.
   */
  public final RetryButtonBinding retry;

  public final FloatingActionButton primaryFab;

  public final ProgressBar progressBar;

  public final FloatingActionButton secondaryFab;

  public final FloatingActionButton tertiaryFab;

  public final FloatingActionButton quaternaryFab;

  public final RecyclerView recyclerView;

  public final NoTouchInterceptSwipeRefreshLayout refreshLayout;

  public FabListBinding(ConstraintLayout rootView1, ConstraintLayout praiseCeiling,
      RetryButtonBinding retry, FloatingActionButton primaryFab, ProgressBar progressBar,
      FloatingActionButton secondaryFab, FloatingActionButton tertiaryFab,
      FloatingActionButton quaternaryFab, RecyclerView recyclerView,
      NoTouchInterceptSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView1;
    this.retry = retry;
    this.primaryFab = primaryFab;
    this.progressBar = progressBar;
    this.secondaryFab = secondaryFab;
    this.tertiaryFab = tertiaryFab;
    this.quaternaryFab = quaternaryFab;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Returns the ConstraintLayout root.
   */
  @Override
  public View a() {
    return rootView;
  }
}
