package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.npe.tuned.util.ui.TunedHeaderView;

/**
 * Keeps a header and a RecyclerView under a LinearLayout root.
 */
public final class HeaderRecyclerBinding implements m0.b0.a {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final TunedHeaderView headerView;

  public HeaderRecyclerBinding(LinearLayout rootView1, RecyclerView recyclerView,
      TextView versionString, TunedHeaderView headerView) {
    this.rootView = rootView1;
    this.recyclerView = recyclerView;
    this.headerView = headerView;
  }

  /**
   * Returns the LinearLayout root.
   */
  @Override
  public View a() {
    return rootView;
  }
}
